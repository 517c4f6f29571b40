// App composable: shows the modal the app's global events ask for (ShowModal/HideModal) in the sheet of the main screen's modal overlay (ModalOverlayContent → AppModalsOverlay).
package ua.pelrenor.main

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import app.games.InstantVerificationModalData
import app.navigation.VerificationScreen
import globalevents.GlobalEventsViewModel
import globalevents.ShowModal

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalsHost(uiController: GlobalEventsViewModel, overlay: @Composable (sheetState: ModalBottomSheetState, modal: MutableState<Any?>) -> Unit) {
    val event by uiController.modalState.collectAsState()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // The last modal stays in the sheet while it hides, so work its buttons started after hiding goes on.
    val data = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(event) {
        val shown = event as? ShowModal
        if (shown?.modalData is InstantVerificationModalData) {
            // The instant verification the 68 notice's primary button asks for (GameLauncher) is the verification screen.
            uiController.navigator.navigateTo(VerificationScreen.instance.route)
            uiController.dismissAll()
        } else if (shown != null) {
            data.value = shown.modalData
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    // A sheet closed by its own buttons or by a swipe ends the modal it showed, so an equal one can be shown again;
    // a modal asked for meanwhile stays.
    LaunchedEffect(sheetState) {
        var shown: Any? = null
        snapshotFlow { sheetState.isVisible }.collect { visible ->
            if (visible) {
                shown = uiController.modalState.value
            } else if (shown != null && uiController.modalState.value == shown) {
                shown = null
                uiController.dismissAll()
            }
        }
    }
    overlay(sheetState, data)
}
