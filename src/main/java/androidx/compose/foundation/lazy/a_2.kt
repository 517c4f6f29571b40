// Bridge: the shrunk build's name for Compose's LazyItemScope.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
