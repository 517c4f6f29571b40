// Bridge: the shrunk build's invented name (package app.flow) for Compose's Composer.
package app.flow

typealias UiComposer = androidx.compose.runtime.Composer
