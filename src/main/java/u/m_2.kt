// Bridge: the shrunk build's name for Compose's InteractionSource.
package u

import androidx.compose.foundation.interaction.InteractionSource

typealias m_2 = InteractionSource
