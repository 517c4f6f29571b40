/*
 * Applies one of three fixed ConstraintLayout placements to any element constrained with it,
 * chosen by an integer set at construction. The companion holds one shared instance per placement,
 * so layout code passes TITLE, ICON or CARD to constrainAs instead of building a new lambda.
 */
package tournament.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

public class ConstraintBlock(private val variant: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Only 0 and 1 have their own branches; every other value, such as 2 for CARD, falls
        // through to the card placement.
        when (variant) {
            0 -> {
                // Title: top-start corner with a fixed size
                scope.start.linkTo(scope.parent.start, 8.dp)
                scope.top.linkTo(scope.parent.top, 8.dp)
                scope.height = Dimension.value(38.dp)
                scope.width = Dimension.value(118.dp)
            }
            1 -> {
                // Icon: top-end corner, wrapped
                scope.top.linkTo(scope.parent.top, 8.dp)
                scope.end.linkTo(scope.parent.end, 8.dp)
                scope.height = Dimension.wrapContent
                scope.width = Dimension.wrapContent
            }
            else -> {
                // Card: fills the parent with a 9:7 ratio
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                // Height takes the space between the top and bottom links and width follows at 9
                // to 7, so a 70dp-high slot gives a 90dp-wide card.
                scope.width = Dimension.ratio("9:7")
                scope.height = Dimension.fillToConstraints
            }
        }
    }

    public companion object {
        @JvmField
        public val TITLE: ConstraintBlock = ConstraintBlock(0)

        @JvmField
        public val ICON: ConstraintBlock = ConstraintBlock(1)

        @JvmField
        public val CARD: ConstraintBlock = ConstraintBlock(2)
    }
}
