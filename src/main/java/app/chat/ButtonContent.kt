/*
 * Draws a button label in the given text and color, padded 16 dp sideways and 8 dp vertically,
 * with its style read from O3_2.b.current.
 */
package app.chat

import G.M3_2
import G.O3_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import G.k

@Composable
fun ButtonContent(text: String, color: Color) {
    M3_2.b(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = color,
        style = O3_2.b.current.k
    )
}
