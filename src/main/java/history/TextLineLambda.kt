/*
 * Captures two strings, a G_2 style, a stamp and a count, and passes them unchanged to
 * ParamSanitizer.TextLine when invoked as a composable.
 */
package history

import A0.G_2
import androidx.compose.runtime.Composable
import app.ui.components.ParamSanitizer

internal class TextLineLambda(private val first: String, private val second: String, private val style: G_2, private val stamp: Long, private val count: Int) {
    @Composable operator fun invoke() {
        ParamSanitizer.TextLine(first, second, style, stamp, count)
    }
}
