// Bridge: the shrunk build's invented name (package modifier) for Compose's Alignment.Horizontal.
package modifier

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
