// Bridge: the shrunk build's invented name UiComposer for Compose's Composer.
package runtime

typealias UiComposer = androidx.compose.runtime.Composer
