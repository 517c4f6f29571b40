// Bridge: the shrunk build's invented name (package util) for Compose's ConstraintsKt (constrainWidth, constrainHeight on packed constraints).
package util

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

object ChainCleaner {
    /** Constraints.constrainWidth(width) */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    /** Constraints.constrainHeight(height) */
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}
