// Bridge: the shrunk build's invented name (package lazylayout) for Compose foundation's internal LazyLayoutMeasureScopeImpl (measureScope = itself, a MeasureScope).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

typealias LayoutScopeImpl = LazyLayoutMeasureScopeImpl

/** The scope as the MeasureScope whose layout(…) reports the result. */
val LazyLayoutMeasureScopeImpl.measureScope: MeasureScope get() = this

/** layout(width, height, alignmentLines, placementBlock), for a placement block held as the Java Function1 type. */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.layout(
    width: Int,
    height: Int,
    alignmentLines: Map<AlignmentLine, Int>,
    placementBlock: kotlin.jvm.functions.Function1<Any?, Unit>
): MeasureResult = layout(width, height, alignmentLines, (placementBlock as Any) as Placeable.PlacementScope.() -> Unit)
