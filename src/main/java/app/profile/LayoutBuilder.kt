// App composable: the theme every screen of MainActivity is drawn in.
package app.profile

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Wraps [content] in the app's dark theme on its background. */
@Composable
fun LayoutBuilder(content: @Composable () -> Unit) {
    MaterialTheme(colors = darkColors(primary = Color(0xFFFFB300), background = Color(0xFF101820), surface = Color(0xFF18222C))) {
        Surface(color = MaterialTheme.colors.background) { content() }
    }
}
