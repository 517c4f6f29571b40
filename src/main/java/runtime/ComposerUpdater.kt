// Bridge: the shrunk build's invented name ComposerUpdater for Compose's SkippableUpdater.
package runtime

typealias ComposerUpdater = androidx.compose.runtime.SkippableUpdater<Any?>
