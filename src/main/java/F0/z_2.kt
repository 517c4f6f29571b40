// Bridge: the shrunk build's name for Compose's FontStyle (built from its int value; a = value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F0

import androidx.compose.ui.text.font.FontStyle

typealias z_2 = FontStyle

/** FontStyle from its value (taken as a Number: the class's own constructor is internal) */
fun z_2(value: Number): FontStyle = FontStyle(value.toInt())

/** value */
val FontStyle.a: Int get() = value
