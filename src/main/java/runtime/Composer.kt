// Bridge: the shrunk build's invented name Composer for Compose's Composer.
package runtime

typealias Composer = androidx.compose.runtime.Composer
