// Bridge: the shrunk build's invented name TextLayout for Compose's TextLayoutResult (what an onTextLayout callback receives).
package text

typealias TextLayout = androidx.compose.ui.text.TextLayoutResult
