// Bridge: the shrunk build's invented name DensityScope for Compose's Density.
package app.ui.unit

typealias DensityScope = androidx.compose.ui.unit.Density
