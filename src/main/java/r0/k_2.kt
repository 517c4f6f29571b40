// Bridge: the shrunk build's name for Compose's ContentScale.Companion (a = Crop).
package r0

import androidx.compose.ui.layout.ContentScale

typealias k_2 = ContentScale.Companion

/** Crop */
val ContentScale.Companion.a: ContentScale get() = Crop
