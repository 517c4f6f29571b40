/*
 * Each call flips the Boolean held in state and sets flags.d to true.
 */
package app.toggle

import L.j0_2
import S0.o_2
import S0.d

class ToggleAction(
    val state: j0_2,
    val flags: o_2,
    val index: Int
) : Function0<Unit> {
    override fun invoke() {
        val current = state.value as Boolean
        state.value = !current
        flags.d = true
    }
}
