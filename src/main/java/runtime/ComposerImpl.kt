// Bridge: the shrunk build's invented name ComposerImpl for Compose's Composer.
package runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
