package app.toggle

import L.j0_2
import S0.o_2
import S0.v_2
import r0.O_2
import r0.P_2
import r0.Q_2
import L.e
import S0.e
import r0.q0

/**
 * Sizes the layout through measureHelper, then places children with the block chosen by index.
 */
class IndexedMeasurePolicy(
    val firstState: j0_2,
    val measureHelper: v_2,
    val context: o_2,
    val secondState: j0_2,
    val index: Int
) : O_2 {
    override fun measure_3p2s80s(
        scope: Q_2,
        measurables: List<*>,
        constraints: Long
    ): P_2 {
        // read only; the value itself is not used
        firstState.value
        val layoutDirection = scope.layoutDirection
        val helper = measureHelper.e(
            constraints,
            layoutDirection,
            context,
            measurables,
            257
        )
        // read only; the value itself is not used
        secondState.value
        // High 32 bits hold width, low 32 hold height: 0x0000006400000032 gives w=100, h=50.
        val w = (helper shr 32).toInt()
        val h = helper.toInt()
        // indices outside 0..17 all use block 18
        val blockIndex = if (index in 0..17) index else 18
        return Q_2.q0(scope, w, h, ChainLayoutBlock(measureHelper, measurables, blockIndex))
    }
}
