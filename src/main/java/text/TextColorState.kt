// Bridge: the shrunk build's invented name TextColorState (package text) for Compose's TextStyle.
package text

typealias TextColorState = androidx.compose.ui.text.TextStyle
