// Bridge: the shrunk build's name for Compose's TextAlign (built from its int value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L0

import androidx.compose.ui.text.style.TextAlign

typealias i_2 = TextAlign

/** TextAlign from its value (3 = Center, 5 = Start) (taken as a Number: the class's own constructor is internal) */
fun i_2(value: Number): TextAlign = TextAlign(value.toInt())
