// Bridge: the shrunk build's short names for Compose companion members that the text-field hints and HyperlinkText read (Color.g, FontWeight.g, TextDecoration.c, TextUnit.c, Alignment.k).
package ua.pelrenor.ui.views.textfield

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** Color.Cyan (after White = b and before Transparent = h in e0.r_2's lettering) */
val Color.Companion.g: Color get() = Cyan

/** FontWeight.Medium (between Normal = f and Bold = h in F0.D_2's lettering) */
val FontWeight.Companion.g: FontWeight get() = Medium

/** TextDecoration.Underline */
val TextDecoration.Companion.c: TextDecoration get() = Underline

/** TextUnit.Unspecified */
val TextUnit.Companion.c: TextUnit get() = Unspecified

/** Alignment.Bottom (the vertical alignment after CenterVertically = j in Y.a_2's lettering) */
val Alignment.Companion.k: Alignment.Vertical get() = Bottom
