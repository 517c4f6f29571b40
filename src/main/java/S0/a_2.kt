// Bridge: the shrunk build's name for constraintlayout-compose's HorizontalAnchorable.linkTo$default (b), compiled form.
package S0

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.compose.ui.unit.dp

object a_2 {
    /** linkTo(anchor, margin, goneMargin); in [default] bit 1 leaves margin and bit 2 goneMargin at 0. */
    fun b(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, default: Int) =
        anchorable.linkTo(anchor, if ((default and 2) != 0) 0.dp else margin.dp)
}
