// Bridge: the shrunk build's invented name (package app.ui.modifier) for Compose's Modifier.
package app.ui.modifier

typealias Modifier = androidx.compose.ui.Modifier
