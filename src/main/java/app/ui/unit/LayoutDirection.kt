// Bridge: the shrunk build's invented name (package app.ui.unit) for Compose's LayoutDirection.
package app.ui.unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
