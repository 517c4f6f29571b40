// Bridge: the shrunk build's name for Compose's DragInteraction.Cancel (a = start).
package u

import androidx.compose.foundation.interaction.DragInteraction

typealias p_2 = DragInteraction.Cancel

/** start */
val DragInteraction.Cancel.a: DragInteraction.Start get() = start
