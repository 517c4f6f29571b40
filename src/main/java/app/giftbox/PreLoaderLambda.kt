/*
 * Holds a single composable lambda that renders PreLoaderContent for any loading slot.
 */
package app.giftbox

import androidx.compose.runtime.Composable
import ua.pelrenor.ui.views.loading.PreLoaderContent

object PreLoaderLambda {
    val instance: @Composable () -> Unit = {
        PreLoaderContent()
    }
}
