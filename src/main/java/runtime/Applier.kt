// Bridge: the shrunk build's invented name for Compose's Applier.
package runtime

typealias Applier = androidx.compose.runtime.Applier<*>
