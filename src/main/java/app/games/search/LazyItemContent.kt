/*
 * Composable grid item that shows one of two tappable footers, both wired to the same onClick.
 * Variant 0 draws SearchActionButton followed by 32 dp of space. Any other variant draws centered,
 * underlined link text inside a full-width box 56 dp tall.
 */
package app.games.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.games.components.SearchActionButton
import app.ui.theme.linkTextStyle

class LazyItemContent(
    private val onClick: () -> Unit,
    private val innerVariant: Int
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        when (innerVariant) {
            0 -> {
                SearchActionButton(onClick = onClick)
                Spacer(Modifier.height(32.dp))
            }
            else -> {
                Box(
                    modifier = Modifier.height(56.dp).fillMaxWidth(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // Keyed on onClick, so the wrapper is rebuilt only when a new handler arrives.
                    // Otherwise the clickable modifier stays the same across recompositions.
                    val clickAction = remember(onClick) { { onClick() } }
                    // The text and color come from resources. The style is built by linkTextStyle
                    // from the current MaterialTheme typography.
                    Text(
                        text = stringResource(2131820977),
                        modifier = Modifier.clickable(onClick = clickAction),
                        color = colorResource(2131099817),
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                        style = linkTextStyle(MaterialTheme.typography)
                    )
                }
            }
        }
    }
}
