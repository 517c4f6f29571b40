// App composable: an image from a drawable resource.
package app.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun ResourceImage(@DrawableRes image: Int) {
    Image(painter = painterResource(image), contentDescription = null)
}
