// Bridge: the shrunk build's name for Compose's HoverInteraction.Enter.
package u

import androidx.compose.foundation.interaction.HoverInteraction

typealias i_2 = HoverInteraction.Enter
