// Bridge: the shrunk build's invented name (package app.ui.runtime) for Compose's Composer.
package app.ui.runtime

typealias Composer = androidx.compose.runtime.Composer
