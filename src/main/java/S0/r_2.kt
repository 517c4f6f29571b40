// Bridge: the shrunk build's name for constraintlayout-compose's dimension description constructors (a dp value or a symbol such as "spread").
package S0

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

/** A dimension from its symbol: "spread", "wrap", "preferWrap" or "parent". */
fun r_2(symbol: String): Dimension = when (symbol) {
    "wrap" -> Dimension.wrapContent
    "preferWrap" -> Dimension.preferredWrapContent
    "parent" -> Dimension.matchParent
    else -> Dimension.fillToConstraints
}

/** A fixed dimension when [value] is given, otherwise the one named by [symbol]. */
fun r_2(value: Dp?, symbol: String?): Dimension = if (value != null) Dimension.value(value) else r_2(symbol ?: "spread")
