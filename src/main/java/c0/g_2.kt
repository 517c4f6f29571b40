// Bridge: the shrunk build's name for Compose's FocusManager (a = clearFocus with its default).
package c0

import androidx.compose.ui.focus.FocusManager

typealias g_2 = FocusManager

/** clearFocus() (force = false) */
fun FocusManager.a() = clearFocus()
