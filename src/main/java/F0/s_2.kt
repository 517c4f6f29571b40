// Bridge: the shrunk build's name for Compose's FontFamily.
package F0

import androidx.compose.ui.text.font.FontFamily

typealias s_2 = FontFamily
