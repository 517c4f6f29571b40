// Bridge: the shrunk build's names for accompanist's PermissionState (d = its status as a State, b = request).
package M2

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

typealias a_2 = PermissionState

val PermissionState.d: State<PermissionStatus>
    get() = derivedStateOf { status }

fun PermissionState.b() = launchPermissionRequest()
