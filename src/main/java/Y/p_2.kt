// Bridge: the shrunk build's name for Compose's Modifier.
package Y

import androidx.compose.ui.Modifier

typealias p_2 = Modifier

/** then(other) */
fun Modifier.l(other: Modifier): Modifier = then(other)
