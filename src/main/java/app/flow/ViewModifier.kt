// Bridge: the shrunk build's invented name ViewModifier for Compose's Modifier.
package app.flow

typealias ViewModifier = androidx.compose.ui.Modifier
