/*
 * Activity whose only work on creation is to pass itself and the forceUpdate action to
 * OrientationAngles.install.
 */
package ua.pelrenor.ui.update

import android.os.Bundle
import androidx.activity.ComponentActivity
import dispatch.OrientationAngles
import update.RecoveryNavAction

class ForceUpdateActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrientationAngles.install(this, RecoveryNavAction.forceUpdate)
    }
}
