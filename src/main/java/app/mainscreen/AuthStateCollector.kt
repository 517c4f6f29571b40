/*
 * Reacts to auth events by updating the shared auth value and the modal bottom sheet. A Cleared
 * event only resets the value to null. A Ready event first drops focus and hides the keyboard,
 * then stores the event's value and opens the sheet. Other events are ignored.
 */
package app.mainscreen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ui.AuthEvent

@OptIn(ExperimentalMaterialApi::class)
class AuthStateCollector(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState,
    private val authState: MutableState<String?>
) {

    suspend fun onEvent(event: AuthEvent) {
        when (event) {
            is AuthEvent.Cleared -> {
                authState.value = null
            }
            is AuthEvent.Ready -> {
                focusManager.clearFocus()
                keyboardController?.hide()
                authState.value = event.value
                // show() suspends while the sheet animates, so a newer event can cancel this call
                // partway through.
                sheetState.show()
            }
            else -> Unit
        }
    }
}
