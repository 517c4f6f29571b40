// Bridge: the shrunk build's invented name for Compose's FontWeight.
package fonts

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
