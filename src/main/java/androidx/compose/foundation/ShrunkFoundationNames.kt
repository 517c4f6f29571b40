// Bridge: the shrunk build's invented names for Compose's ScrollKt functions.
@file:JvmName("ShrunkFoundationNamesKt")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import bridge.composeCall

/** rememberScrollState() */
fun rememberScroll(composer: Composer): ScrollState = composeCall(composer) { rememberScrollState() }

/** The name ClickableKt that Kotlin callers use for Compose's clickable facade (Kotlin cannot reach a file facade by its class name). */
typealias ClickableKt = ClickableFacade

/** The ClickableKt members called. */
object ClickableFacade {
    /** clickable(enabled, onClick); a set bit 0 of mask takes enabled = true */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClick: Function0<*>, mask: Int): androidx.compose.ui.Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClick = onClick as () -> Unit)
}
