// Bridge: the shrunk build's invented name (package arrangement) for Compose's Arrangement.Vertical.
package arrangement

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
