// Bridge: the shrunk build's name for Compose's HoverInteraction.Exit (a = enter).
package u

import androidx.compose.foundation.interaction.HoverInteraction

typealias j_2 = HoverInteraction.Exit

/** enter */
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
