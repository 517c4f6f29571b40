// Bridge: the shrunk build's invented name for Compose's Modifier.
package modifiers

typealias Modifier = androidx.compose.ui.Modifier
