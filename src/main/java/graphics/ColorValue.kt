// Bridge: the shrunk build's invented name ColorValue for Compose's ColorProducer.
package graphics

typealias ColorValue = androidx.compose.ui.graphics.ColorProducer
