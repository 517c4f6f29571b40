// Bridge: the shrunk build's name for Compose's FontWeight (its companion constants: f = Normal, h = Bold).
package F0

import androidx.compose.ui.text.font.FontWeight

typealias D_2 = FontWeight

/** Normal */
val FontWeight.Companion.f: FontWeight get() = Normal

/** Bold */
val FontWeight.Companion.h: FontWeight get() = Bold
