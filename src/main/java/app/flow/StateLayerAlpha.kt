// Bridge: the shrunk build's name for Compose material's RippleAlpha.
package app.flow

typealias StateLayerAlpha = androidx.compose.material.ripple.RippleAlpha
