// Bridge: the shrunk build's name for Compose's EnterTransition (a = its data).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.TransitionData

typealias Y_2 = EnterTransition

/** data */
val EnterTransition.a: TransitionData get() = this.data
