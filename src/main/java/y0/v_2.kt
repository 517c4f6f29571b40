// Bridge: the shrunk build's name for Compose's SemanticsPropertyReceiver.
package y0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias v_2 = SemanticsPropertyReceiver
