// Bridge: the shrunk build's name (b) for the INSTANCE of Compose material's internal MinimumInteractiveModifier.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.ui.compose2

import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.ui.Modifier

/** INSTANCE, the element that gives a component at least the minimum touch-target size. */
val MinimumInteractiveModifier.b: Modifier
    get() = this
