/*
 * Pins the section picker to the parent's top, start and end, with a wrapped width and a height
 * stretched to its constraints.
 */
package app.games2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val SectionConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.wrapContent

    height = Dimension.fillToConstraints
}
