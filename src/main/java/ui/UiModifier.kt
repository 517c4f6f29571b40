// Bridge: the shrunk build's invented name UiModifier for Compose's Modifier.
package ui

typealias UiModifier = androidx.compose.ui.Modifier
