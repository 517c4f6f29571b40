/*
 * Maps one argument to a result according to kind. Kind 0 runs a no-argument callback, and kinds 1
 * and 2 change a mediator access state; these steps return Unit. Kind 3 and any other kind look up
 * a pending request in that state and return null when none matches.
 */
package P1

import kotlin.jvm.internal.Lambda

/**
 * Small functions over the mediator access state, chosen by [kind]:
 * running a callback, updating the state or picking a pending request.
 */
class LoadStateSelector(private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (value as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                val state = value as MediatorAccessState
                // The inner check repeats kind, so this branch always sets refreshAllowed.
                when (kind) {
                    1 -> state.refreshAllowed = true
                    else -> {
                        state.setBlockState(LoadKind.APPEND, BlockStatus.REQUIRES_REFRESH)
                        state.setBlockState(LoadKind.PREPEND, BlockStatus.REQUIRES_REFRESH)
                    }
                }
                return Unit
            }
            2 -> {
                val state = value as MediatorAccessState
                // Here kind is 2, so the inner else always runs and both APPEND and PREPEND become
                // REQUIRES_REFRESH.
                when (kind) {
                    1 -> state.refreshAllowed = true
                    else -> {
                        state.setBlockState(LoadKind.APPEND, BlockStatus.REQUIRES_REFRESH)
                        state.setBlockState(LoadKind.PREPEND, BlockStatus.REQUIRES_REFRESH)
                    }
                }
                return Unit
            }
            3 -> {
                val state = value as MediatorAccessState
                // first non-refresh request whose load type is not blocked
                val pending = state.pendingRequests.firstOrNull {
                    it.loadType != LoadKind.REFRESH &&
                        state.blockStates[it.loadType.ordinal] == BlockStatus.UNBLOCKED
                }
                return pending?.let { Pair(it.loadType, it.pagingState) }
            }
            else -> {
                val state = value as MediatorAccessState
                // Any kind other than 0 to 3 lands here and returns the paging state of the first
                // REFRESH request, or null.
                return state.pendingRequests.firstOrNull { it.loadType == LoadKind.REFRESH }?.pagingState
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = LoadStateSelector(0)
    }
}
