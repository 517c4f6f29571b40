/*
 * Mirrors progressState and loadingState into dialogState, writing a new DialogState whenever
 * either changes, for as long as the launching scope runs.
 */
package app.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal class InitialLoadCoroutine(
    private val owner: UpdateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        combine(owner.progressState, owner.loadingState) { progress, isLoading ->
            DialogState(isLoading, progress)
        }.collect { owner.dialogState.value = it }
    }
}
