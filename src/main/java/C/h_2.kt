// Bridge: the shrunk build's name for Compose's RoundedCornerShapeKt facade (a = CircleShape).
package C

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object h_2 {
    /** CircleShape */
    @JvmField
    val a: RoundedCornerShape = CircleShape
}
