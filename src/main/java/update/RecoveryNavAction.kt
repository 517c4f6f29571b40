// App object: the shrunk build's ComposableSingletons of ForceUpdateActivity — the content it sets.
package update

import androidx.compose.runtime.Composable
import app.update.ForceUpdateScreen

object RecoveryNavAction {
    val forceUpdate: @Composable () -> Unit = { ForceUpdateScreen() }
}
