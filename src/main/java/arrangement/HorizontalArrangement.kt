// Bridge: the shrunk build's invented name (package arrangement) for Compose's Arrangement.Horizontal.
package arrangement

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
