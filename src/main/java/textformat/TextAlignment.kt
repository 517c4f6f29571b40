// Bridge: the shrunk build's invented name TextAlignment for Compose's TextAlign (built from its int value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textformat

import androidx.compose.ui.text.style.TextAlign

typealias TextAlignment = TextAlign

/** TextAlign from its value, 3 = Center (taken as a Number: the class's own constructor is internal) */
fun TextAlignment(value: Number): TextAlign = TextAlign(value.toInt())
