// Bridge: the shrunk build's invented name ComposerImpl (package app.ui.runtime) for Compose's Composer.
package app.ui.runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
