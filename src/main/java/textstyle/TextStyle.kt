// Bridge: the shrunk build's invented name for Compose's TextStyle.
package textstyle

typealias TextStyle = androidx.compose.ui.text.TextStyle
