// Bridge: the shrunk build's invented name (package modifier) for Compose's Modifier.
package modifier

typealias Modifier = androidx.compose.ui.Modifier
