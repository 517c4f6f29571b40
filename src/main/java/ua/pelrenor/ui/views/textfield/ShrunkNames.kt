// Bridge: the shrunk build's short names for Compose companion members that the text-field hints and HyperlinkText read (Color.g, FontWeight.g, TextDecoration.c, TextUnit.c, Alignment.k).
package ua.pelrenor.ui.views.textfield

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** Color.Blue */
val Color.Companion.g: Color get() = Blue

/** FontWeight.Normal */
val FontWeight.Companion.g: FontWeight get() = Normal

/** TextDecoration.Underline */
val TextDecoration.Companion.c: TextDecoration get() = Underline

/** TextUnit.Unspecified */
val TextUnit.Companion.c: TextUnit get() = Unspecified

/** Alignment.CenterVertically */
val Alignment.Companion.k: Alignment.Vertical get() = CenterVertically
