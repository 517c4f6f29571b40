// Bridge: the shrunk build's invented name for Compose's MutableState.
package app.state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
