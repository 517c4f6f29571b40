// Bridge: the shrunk build's invented name (package app.ui.runtime) for Compose's State.
package app.ui.runtime

typealias State<T> = androidx.compose.runtime.State<T>
