// Bridge: the shrunk build's name for material's Typography.
package material

typealias Typography = androidx.compose.material.Typography
