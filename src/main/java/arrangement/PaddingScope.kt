// Bridge: the shrunk build's invented name (package arrangement) for Compose's PaddingValues.
package arrangement

typealias PaddingScope = androidx.compose.foundation.layout.PaddingValues
