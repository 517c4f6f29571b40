// Bridge: the shrunk build's name for Compose's ExitTransition (a = its data).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData

typealias Z_2 = ExitTransition

/** data */
val ExitTransition.a: TransitionData get() = this.data
