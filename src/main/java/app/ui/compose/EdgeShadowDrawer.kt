package app.ui.compose

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp

/**
 * One stateless instance serves every caller, so the shared instance avoids allocating a new draw
 * lambda per use.
 */
internal class EdgeShadowDrawer : (ContentDrawScope) -> Unit {
    companion object {
        val instance = EdgeShadowDrawer()
    }

    override operator fun invoke(drawScope: ContentDrawScope) {
        // Lets the content draw up to 8dp past its bottom edge, clipped everywhere else.
        with(drawScope) {
            val bottomOverflow = 8.dp.toPx()
            // The clip starts at the top-left corner, so anything drawn above the top or past
            // either side is cut off.
            clipRect(0f, 0f, size.width, size.height + bottomOverflow) {
                drawScope.drawContent()
            }
        }
    }
}
