// The app's shapes: the card's rounded corners.
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object AppShapes {
    val card: Shape = RoundedCornerShape(8.dp)
}
