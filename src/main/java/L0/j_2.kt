// Bridge: the shrunk build's name for Compose's TextDecoration (c = Underline).
package L0

import androidx.compose.ui.text.style.TextDecoration

typealias j_2 = TextDecoration

/** Underline */
val TextDecoration.Companion.c: TextDecoration get() = Underline
