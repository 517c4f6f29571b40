// Compose material's ripple state layer (internal to the library, so not reachable from here), written from its caller FlowStateCollector: the interactions it shows and the alpha it fades.
package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State

class StateLayer(val alphaState: State<RippleAlpha>) {
    /** Hover, focus and drag interactions in progress, oldest first. */
    val interactions: MutableList<Interaction> = mutableListOf()

    /** The interaction the layer shows now. */
    var currentInteraction: Interaction? = null

    /** The layer's alpha, faded by fadeIn and fadeOut. */
    val animatedAlpha = Animatable(0f)

    suspend fun fadeIn(targetAlpha: Float, spec: AnimationSpec<Float>) {
        animatedAlpha.animateTo(targetAlpha, spec)
    }

    suspend fun fadeOut(spec: AnimationSpec<Float>) {
        animatedAlpha.animateTo(0f, spec)
    }
}
