// Bridge: the shrunk build's invented name ScreenDensity for Compose's Density.
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density
