/*
 * A zero-argument state action whose kind picks the behavior. Kind 0 reads a list, kinds 2 and 3
 * scale a sensor angle, and other kinds write a fixed or toggled value into the shared state.
 */
package ui.textfield

import runtime.MutableState
import app.telemetry.SensorData
import ua.pelrenor.ui.views.card.CardFace

class StateActionLambda(val state: MutableState<Any?>, val kind: Int) : () -> Any? {
    /**
     * Kind 2 scales pitch by 20 and other kinds scale roll by 20, with a null state read as 0. For
     * example, pitch 1.5 gives 30.
     */
    fun scaledAngle(): Float = when (kind) {
        2 -> {
            val pitch = (state.value as SensorData?)?.pitch ?: 0f
            pitch * 20
        }
        else -> {
            val roll = (state.value as SensorData?)?.roll ?: 0f
            roll * 20
        }
    }

    override fun invoke(): Any? = when (kind) {
        0 -> state.value as List<*>?
        2, 3 -> scaledAngle()
        else -> update()
    }

    fun update() {
        when (kind) {
            1 -> state.value = !(state.value as Boolean)
            4 -> state.value = true
            5, 6, 7, 8, 11, 12, 13 -> state.value = false
            9 -> state.value = CardFace.Back
            10 -> state.value = CardFace.Front
            else -> state.value = !(state.value as Boolean)
        }
    }
}
