// Bridge: the shrunk build's invented name RecomposerState for Compose's Recomposer.State.
package app.ui.runtime

typealias RecomposerState = androidx.compose.runtime.Recomposer.State
