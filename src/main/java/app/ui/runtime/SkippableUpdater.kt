// Bridge: the shrunk build's invented name (package app.ui.runtime) for Compose's SkippableUpdater.
package app.ui.runtime

typealias SkippableUpdater = androidx.compose.runtime.SkippableUpdater<Any?>
