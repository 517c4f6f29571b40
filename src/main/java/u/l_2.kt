// Bridge: the shrunk build's name for Compose's Interaction.
package u

import androidx.compose.foundation.interaction.Interaction

typealias l_2 = Interaction
