// Bridge: the shrunk build's invented name for Compose's Modifier.
package ui

typealias Modifier = androidx.compose.ui.Modifier
