// Bridge: the shrunk build's invented name (package app.ui.runtime) for Compose's Applier.
package app.ui.runtime

typealias Applier<N> = androidx.compose.runtime.Applier<N>
