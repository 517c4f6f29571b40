// Compose material's ripple indication instance (its state layer is private to the library), written from its caller FlowStateCollector: presses add and remove ripples, other interactions go to the state layer.
package app.flow

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

abstract class ItemStateStore(val stateLayer: StateLayer) {
    abstract fun add(press: PressInteraction.Press, scope: CoroutineScope)

    abstract fun remove(press: PressInteraction.Press)
}
