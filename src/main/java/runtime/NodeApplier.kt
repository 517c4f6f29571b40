// Bridge: the shrunk build's invented name NodeApplier for Compose's Applier (the check "applier is Applier").
package runtime

typealias NodeApplier = androidx.compose.runtime.Applier<*>
