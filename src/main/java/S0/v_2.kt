// Bridge: the shrunk build's name for constraintlayout-compose's Measurer (e = performMeasure, d = performLayout), seen through its public DesignInfoProvider side.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer

/** Measurer itself is internal to the library; callers hold it as the DesignInfoProvider it is. */
typealias v_2 = DesignInfoProvider

/** Measures the children against [constraints]; the size comes back packed, width in the upper 32 bits. */
@Suppress("UNCHECKED_CAST")
fun DesignInfoProvider.e(
    constraints: Long,
    layoutDirection: LayoutDirection,
    constraintSet: ConstraintSet,
    measurables: List<*>,
    optimizationLevel: Int,
): Long {
    val size = (this as Measurer).performMeasure(
        Constraints(constraints), layoutDirection, constraintSet, measurables as List<Measurable>, optimizationLevel,
    )
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}

/** Places the children measured by [e]. */
@Suppress("UNCHECKED_CAST")
fun DesignInfoProvider.d(placementScope: Placeable.PlacementScope, measurables: List<*>) =
    with(this as Measurer) { placementScope.performLayout(measurables as List<Measurable>) }
