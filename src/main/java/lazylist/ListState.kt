// Bridge: the shrunk build's invented name (package lazylist) for Compose's LazyListState.
package lazylist

typealias ListState = androidx.compose.foundation.lazy.LazyListState
