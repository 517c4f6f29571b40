// Bridge: the shrunk build's invented name Alignments for Compose's Alignment constants.
package modifiers

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment.TopStart */
    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    /** Alignment.Center */
    @JvmField
    val CENTER: Alignment = Alignment.Center

    /** Alignment.Start */
    @JvmField
    val START: Alignment.Horizontal = Alignment.Start

    /** Alignment.CenterHorizontally */
    @JvmField
    val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
}
