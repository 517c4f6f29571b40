package app.mainscreen

import kotlinx.coroutines.flow.Flow

// Creates the value array used when combining the given flows; kind 1 holds booleans.
internal class ArrayFactory(
    private val items: Array<out Flow<*>>,
    private val kind: Int,
) : Function0<Array<out kotlin.Any?>> {
    override fun invoke(): Array<out kotlin.Any?> =
        when (kind) {
            // One slot per flow, each null until that flow emits its first value.
            1 -> arrayOfNulls<kotlin.Boolean?>(size = items.size)
            else -> arrayOfNulls<kotlin.Any?>(size = items.size)
        }
}
