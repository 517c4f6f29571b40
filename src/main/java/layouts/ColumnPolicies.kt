// Bridge: the shrunk build's invented name ColumnPolicies for Compose's ColumnKt measure-policy function; hands on to app.ui.layout.
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
    ): MeasurePolicy = app.ui.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
}
