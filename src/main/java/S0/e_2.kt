// Bridge: the shrunk build's name for constraintlayout-compose's ConstrainScope (c = parent, d = start, e = top, f = end, g = bottom, b = its constraint object; c()/a() set width/height).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S0

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.core.parser.CLElement
import androidx.constraintlayout.core.parser.CLObject
import androidx.compose.ui.unit.dp

typealias e_2 = ConstrainScope

val ConstrainScope.c get() = parent

val ConstrainScope.d get() = start

val ConstrainScope.e get() = top

val ConstrainScope.f get() = end

val ConstrainScope.g get() = bottom

/** The scope's constraint object, where the layout's values are written. */
val ConstrainScope.b: CLObject get() = containerObject

/** Sets the width. */
fun ConstrainScope.c(dimension: Dimension) {
    width = dimension
}

/** Sets the height. */
fun ConstrainScope.a(dimension: Dimension) {
    height = dimension
}

/** linkTo(anchor, margin, goneMargin) with plain dp values. */
fun HorizontalAnchorable.a(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, goneMargin: Float) =
    linkTo(anchor, margin.dp, goneMargin.dp)

/** Writes [value] under [name] in the constraint object. */
fun CLObject.J(name: String, value: CLElement) = put(name, value)
