// Bridge: the shrunk build's invented name ActiveComposer for Compose's Composer.
package runtime

typealias ActiveComposer = androidx.compose.runtime.Composer
