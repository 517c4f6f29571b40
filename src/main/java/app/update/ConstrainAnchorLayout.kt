/*
 * Constraint block that places an item relative to the parent and a given anchor, with the mode
 * choosing between two arrangements.
 */
package app.update

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainAnchorLayout(
    private val mode: Int,
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Any nonzero mode pins the item to the parent's top and start and ends it 8 dp before the
        // anchor's start, so it fills the width beside the anchor.
        if (mode != 0) {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(anchor.start, 8.dp)
            scope.width = Dimension.fillToConstraints
        } else {
            // Mode 0 stacks the item above the anchor, filling the width between 16 dp side
            // margins at its content's height.
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(anchor.top)
            scope.start.linkTo(scope.parent.start, 16.dp)
            scope.end.linkTo(scope.parent.end, 16.dp)

            scope.width = Dimension.fillToConstraints
            scope.height = Dimension.wrapContent
        }
    }

}
