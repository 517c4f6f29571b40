// Bridge: the shrunk build's name for Compose's FocusInteraction.Focus.
package u

import androidx.compose.foundation.interaction.FocusInteraction

typealias f_2 = FocusInteraction.Focus
