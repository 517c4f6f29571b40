// Bridge: the shrunk build's name for material's Typography.
package app.ui.material

typealias Typography = androidx.compose.material.Typography
