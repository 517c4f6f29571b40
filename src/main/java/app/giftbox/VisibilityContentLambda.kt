/*
 * Holds a single composable lambda with an AnimatedVisibilityScope receiver that renders
 * VisibilityContent, so it can be passed as AnimatedVisibility content.
 */
package app.giftbox

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.util.VisibilityContent

object VisibilityContentLambda {
    val instance: @Composable AnimatedVisibilityScope.() -> Unit = {
        VisibilityContent()
    }
}
