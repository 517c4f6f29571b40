// Bridge: the shrunk build's name for Compose's MutableInteractionSource.
package u

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias n_2 = MutableInteractionSource
