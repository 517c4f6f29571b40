// App constraint written from its callers (tournament.ui.TournamentGameItemContent): places a button under the reference it is given; with a dimension, that is its width.
package common.constraint

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class RefConstraint(
    private val ref: ConstrainedLayoutReference,
    private val width: Dimension?,
    private val kind: Int,
) : (ConstrainScope) -> Unit {

    constructor(ref: ConstrainedLayoutReference, kind: Int) : this(ref, null, kind)

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(ref.bottom, 8.dp)
        scope.start.linkTo(scope.parent.start, 8.dp)
        width?.let { scope.width = it }
    }
}
