// Bridge: the shrunk build's invented name (package modifier) for Compose's Alignment.Vertical.
package modifier

typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
