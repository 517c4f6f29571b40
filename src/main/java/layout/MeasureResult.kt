// Bridge: the shrunk build's invented name (package layout) for Compose's MeasureResult.
package layout

typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
