// Bridge: the shrunk build's name for Compose's SoftwareKeyboardController (a = hide).
package u0

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias w0_2 = SoftwareKeyboardController

/** hide() */
fun SoftwareKeyboardController.a() = hide()
