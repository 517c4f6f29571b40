/*
 * Stores p1 as a Long; a null or non-numeric p1 makes the cast throw, and 3.9 becomes 3.
 */
package app.games2

import androidx.compose.runtime.MutableState

class SelectGameFunction(
    private val selectedState: MutableState<Long>,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        selectedState.value = (p1 as Number).toLong()
    }
}
