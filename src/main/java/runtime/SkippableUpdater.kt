// Bridge: the shrunk build's invented name for Compose's SkippableUpdater.
package runtime

typealias SkippableUpdater = androidx.compose.runtime.SkippableUpdater<Any?>
