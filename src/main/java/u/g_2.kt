// Bridge: the shrunk build's name for Compose's FocusInteraction.Unfocus (a = focus).
package u

import androidx.compose.foundation.interaction.FocusInteraction

typealias g_2 = FocusInteraction.Unfocus

/** focus */
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
