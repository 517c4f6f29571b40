// Bridge: the shrunk build's invented name TextStyleProvider for material's Typography (the receiver of the app's text styles).
package app.ui.compose2

typealias TextStyleProvider = androidx.compose.material.Typography
