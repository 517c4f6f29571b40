/*
 * Captures a modifier, text and enabled flag so that calling the instance renders ContentText with
 * them.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.ContentText

internal class ContentLambda(private val modifier: Modifier, private val text: String, private val enabled: Boolean) {
    @Composable operator fun invoke() { ContentText(modifier, text, enabled) }
}
