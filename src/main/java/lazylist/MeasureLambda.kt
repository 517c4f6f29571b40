/*
 * Wraps a layout scope, packed constraints and extra width and height into a three-argument
 * measure callback. invoke unboxes the width, height and placement block. measure adds the extras,
 * clamps each sum to the constraints, and returns the layout from the scope's measure scope with
 * no alignment lines. All kind branches in both methods run the same code, so kind does not change
 * the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylist

import functions.TriFunction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import lazylayout.LayoutScope
import lazylayout.LayoutScopeImpl
import lazylayout.measureScope
import lazylayout.layout
import layout.MeasureResult
import util.ChainCleaner

/**
 * extraWidth and extraHeight are added as given, so a negative value shrinks the requested size
 * before clamping.
 */
class MeasureLambda(
    @JvmField val scope: LayoutScope,
    @JvmField val constraints: Long,
    @JvmField val extraWidth: Int,
    @JvmField val extraHeight: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), TriFunction {
    // Grows the requested size by the extra width and height, clamped to the constraints.
    fun measure(
        width: Int,
        height: Int,
        placement: Function1<Any?, Unit>,
    ): MeasureResult {
        when (kind) {
            0 -> {
                // For example, width 100 with extraWidth 16 requests 116, which constrainWidth
                // then clamps to the range held in constraints.
                val constrainedWidth = ChainCleaner.constrainWidth(width + extraWidth, constraints)
                val constrainedHeight = ChainCleaner.constrainHeight(height + extraHeight, constraints)
                // scope must be a LayoutScopeImpl, or the cast throws. The empty map means no
                // alignment lines are reported.
                return (scope as LayoutScopeImpl).measureScope.layout(constrainedWidth, constrainedHeight, emptyMap(), placement)
            }
            1 -> {
                val constrainedWidth = ChainCleaner.constrainWidth(width + extraWidth, constraints)
                val constrainedHeight = ChainCleaner.constrainHeight(height + extraHeight, constraints)
                return (scope as LayoutScopeImpl).measureScope.layout(constrainedWidth, constrainedHeight, emptyMap(), placement)
            }
            else -> {
                val constrainedWidth = ChainCleaner.constrainWidth(width + extraWidth, constraints)
                val constrainedHeight = ChainCleaner.constrainHeight(height + extraHeight, constraints)
                return (scope as LayoutScopeImpl).measureScope.layout(constrainedWidth, constrainedHeight, emptyMap(), placement)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // p1 and p2 must be Numbers and p3 the placement function, or ClassCastException is
            // thrown.
            0 -> return measure((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Function1<Any?, Unit>)
            1 -> return measure((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Function1<Any?, Unit>)
            else -> return measure((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Function1<Any?, Unit>)
        }
    }
}
