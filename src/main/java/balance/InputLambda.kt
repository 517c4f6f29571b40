/*
 * Reads the text state when invoked: kinds 0 and 1 pass a Pagination with second argument 1 or 2,
 * other kinds pass the raw text.
 */
package balance

import androidx.compose.runtime.MutableState

class InputLambda(
    private val kind: Int,
    private val state: MutableState<String>,
    private val function: (Any) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Text "abc" gives Pagination(500, 1); "12" gives Pagination(12, 1).
                val integer = state.value.toIntOrNull()
                function(Pagination(integer ?: 500, 1))
            }
            1 -> {
                val integer = state.value.toIntOrNull()
                function(Pagination(integer ?: 500, 2))
            }
            2 -> function(state.value)
            else -> function(state.value)
        }
    }
}
