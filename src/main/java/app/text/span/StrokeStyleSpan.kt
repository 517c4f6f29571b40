/*
 * Applies a drawing style to text as a character span, switching the paint between fill and
 * stroke. For a stroke style it also copies the width, miter limit, join and cap onto the paint
 * and clears its path effect. All of the work happens in updateDrawState, which changes nothing
 * when the paint is null.
 */
package app.text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.DrawingStyle
import drawing.FillStyle
import drawing.StrokeStyle
import graphics.StrokeFlags

class StrokeStyleSpan(
    private val style: DrawingStyle,
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        paint ?: return
        // A style that is neither the fill instance nor a StrokeStyle matches no branch, so the
        // paint keeps whatever style it already had.
        when (val currentStyle = style) {
            FillStyle.instance -> paint.style = Paint.Style.FILL
            is StrokeStyle -> {
                val miter = currentStyle.miter
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = currentStyle.width
                paint.strokeMiter = miter
                val join = currentStyle.join
                // Join flags are tested in order 0, 1, 2 and the first match wins; a join matching
                // none of them falls back to MITER.
                val paintJoin = when {
                    StrokeFlags.isJoin(join, 0) -> Paint.Join.MITER
                    StrokeFlags.isJoin(join, 1) -> Paint.Join.ROUND
                    StrokeFlags.isJoin(join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                paint.strokeJoin = paintJoin
                val cap = currentStyle.cap
                // Cap flags follow the same first-match order, and a cap matching none of them
                // falls back to BUTT.
                val paintCap = when {
                    StrokeFlags.isCap(cap, 0) -> Paint.Cap.BUTT
                    StrokeFlags.isCap(cap, 1) -> Paint.Cap.ROUND
                    StrokeFlags.isCap(cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                paint.strokeCap = paintCap
                // Setting the path effect to null drops any effect left on this paint, so it does
                // not alter the stroke.
                paint.pathEffect = null
            }
        }
    }
}
