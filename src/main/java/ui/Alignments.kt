// Bridge: the shrunk build's invented name Alignments for Compose's Alignment constants (contentAlignment = TopStart, Box's default).
package ui

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment.TopStart */
    @JvmField
    val contentAlignment: Alignment = Alignment.TopStart
}
