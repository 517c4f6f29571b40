// Bridge: the shrunk build's name for Compose's FontSynthesis (built from its int value; a = value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F0

import androidx.compose.ui.text.font.FontSynthesis

typealias A_2 = FontSynthesis

/** FontSynthesis from its value (taken as a Number: the class's own constructor is internal) */
fun A_2(value: Number): FontSynthesis = FontSynthesis(value.toInt())

/** value */
val FontSynthesis.a: Int get() = value
