// Bridge: the shrunk build's invented name for Compose's FontFamily (and its FontFamily(fonts) factory).
package fonts

import androidx.compose.ui.text.font.Font

typealias FontFamily = androidx.compose.ui.text.font.FontFamily

/** FontFamily(fonts) */
fun FontFamily(fonts: List<Font>): FontFamily = androidx.compose.ui.text.font.FontFamily(fonts)
