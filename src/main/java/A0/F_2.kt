// Bridge: the shrunk build's name for Compose's TextRange (built from its packed value; b = collapsed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.ui.text.TextRange

typealias F_2 = TextRange

/** TextRange from its packed value (taken as a Number: the class's own constructor is internal) */
fun F_2(packedValue: Number): TextRange = TextRange(packedValue.toLong())

/** collapsed, for the packed value */
fun TextRange.Companion.b(packedValue: Long): Boolean = TextRange(packedValue).collapsed
