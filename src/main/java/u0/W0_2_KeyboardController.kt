// Bridge: the shrunk build's name for the keyboard controller its callers hold (read on as SoftwareKeyboardController).
package u0

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias W0_2 = SoftwareKeyboardController
