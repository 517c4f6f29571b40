/*
 * Suspends while the modal bottom sheet animates closed, for callers that launch it.
 */
package app.mainscreen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class HideSheetCoroutine(
    private val sheetState: ModalBottomSheetState
) {
    suspend fun run() {
        sheetState.hide()
    }
}
