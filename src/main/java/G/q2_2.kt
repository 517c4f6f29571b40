// Bridge: the shrunk build's name for the snackbar host's semantics block (kind 0): a polite live region that dismisses the snackbar.
package G

import androidx.compose.material.SnackbarData
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion

@Suppress("UNUSED_PARAMETER")
fun q2_2(key: SnackbarData, kind: Int): SemanticsPropertyReceiver.() -> Unit = {
    liveRegion = LiveRegionMode.Polite
    dismiss {
        key.dismiss()
        true
    }
}
