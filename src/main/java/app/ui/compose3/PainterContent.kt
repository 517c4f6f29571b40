/*
 * Draws a painter in one of two layouts chosen by the integer modifier. With 0 it centres a 24 dp
 * image in a box that fills the available space. Any other value, negative ones included, draws
 * the bare image at the painter's intrinsic size.
 */
package app.ui.compose3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun  PainterContent(
    modifier: Int,
    painter: Painter
){
    when (modifier){
        0 -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
            }
        }
        else->{
            Image(
                painter = painter,
                contentDescription = "",
            )
        }
    }
}
