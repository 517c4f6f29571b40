// Bridge: the shrunk build's name for Compose's DragInteraction.Start.
package u

import androidx.compose.foundation.interaction.DragInteraction

typealias q_2 = DragInteraction.Start
