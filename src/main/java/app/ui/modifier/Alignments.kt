// Bridge: the shrunk build's invented name Alignments (package app.ui.modifier) for Compose's Alignment constants.
package app.ui.modifier

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment.TopStart */
    @JvmField
    val topStart: Alignment = Alignment.TopStart

    /** Alignment.Start */
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    /** Alignment.Top */
    @JvmField
    val top: Alignment.Vertical = Alignment.Top
}
