/*
 * Hides the bottom sheet and then submits the full phone number through CallbackSubmitter with a
 * wait of 120 * 1000 = 120000 ms.
 */
package app.phone

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.mainscreen.CallbackSubmitter
import app.mainscreen.MainViewModel
import kotlinx.coroutines.launch
import ua.pelrenor.ui.views.modal.types.InfoModalData
import ua.pelrenor.ui.views.textfield.PhoneValue

@OptIn(ExperimentalMaterialApi::class)
suspend fun sendPhoneCode(
    sheetState: ModalBottomSheetState,
    viewModel: MainViewModel,
    modal: InfoModalData,
    phoneValue: State<PhoneValue>
) {
    // hide() suspends until the sheet is hidden, so submission starts only afterwards.
    sheetState.hide()
    val full = phoneValue.value.fullPhone()
    // Launched in the main view model's scope rather than the caller's, so the submit continues
    // even after the composable's scope is cancelled.
    viewModel.viewModelScope.launch {
        CallbackSubmitter(viewModel, full, 120 * 1000L, modal).submit()
    }
}
