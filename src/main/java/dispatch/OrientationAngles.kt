// Bridge: the shrunk build's name for androidx.activity.compose's ComponentActivity.setContent (its $default form).
package dispatch

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

object OrientationAngles {
    fun install(activity: ComponentActivity, content: @Composable () -> Unit) = activity.setContent(content = content)
}
