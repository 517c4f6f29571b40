// Bridge: the shrunk build's name for Compose's DragInteraction.Stop (a = start).
package u

import androidx.compose.foundation.interaction.DragInteraction

typealias r_2 = DragInteraction.Stop

/** start */
val DragInteraction.Stop.a: DragInteraction.Start get() = start
