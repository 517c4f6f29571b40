// Bridge: the shrunk build's invented name (package app.ui.runtime) for Compose's MutableState.
package app.ui.runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
