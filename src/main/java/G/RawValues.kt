// Bridge helper: turns the compiled form's raw values (packed Color/TextUnit longs, overflow ints) back into Compose types.
package G

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** A packed Color as the compiled form passes it. */
internal fun rawColor(value: Long): Color = Color(value.toULong())

/** A packed TextUnit as the compiled form passes it: the unit type in the upper 32 bits, the float bits below. */
internal fun rawTextUnit(value: Long): TextUnit {
    val type = value and (0xFFL shl 32)
    if (type == 0L) return TextUnit.Unspecified
    return TextUnit(Float.fromBits((value and 0xFFFFFFFFL).toInt()), TextUnitType(type))
}

/** A TextOverflow as the compiled form passes it. */
internal fun rawOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** True when bit [index] of a $default mask is set, so that parameter takes its default. */
internal fun Int.isDefault(index: Int): Boolean = (this and (1 shl index)) != 0

/** Runs a composable with an explicit composer, as the compiled form calls it. */
@Suppress("UNCHECKED_CAST")
internal fun <R> composeWith(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R).invoke(composer, 0)
