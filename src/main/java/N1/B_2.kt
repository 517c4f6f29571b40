// Bridge: the shrunk build's name for navigation's NavHostController (v = back-press enabled flag, t() applies it).
package N1

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import java.util.WeakHashMap

typealias B_2 = NavHostController

private val backPressEnabled = WeakHashMap<NavController, Boolean>()

/** Whether the controller should receive back presses; t() hands it to the controller. */
var NavController.v: Boolean
    get() = backPressEnabled[this] ?: true
    set(value) {
        backPressEnabled[this] = value
    }

/** Enables or disables the controller's back-press callback after v was set. */
fun NavController.t() = enableOnBackPressed(v)
