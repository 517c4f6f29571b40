/*
 * Shows the body of a bottom-sheet text modal: a centred description above two buttons that each
 * take half of the row. Each button click launches a coroutine that logs the choice through
 * Analytics with the data's parentFlow, runs the matching action from TextModalData, and then
 * hides the sheet. The preview places this content inside AppModalsOverlay with a sheet that
 * starts expanded.
 */
package ua.pelrenor.ui.views.modal.types

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import telemetry.Analytics
import app.telemetry.SwipeDirection
import theme.textStyle14_18Alt
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.button.BtnTetriaryMedium
import ua.pelrenor.ui.views.modal.AppModalsOverlay

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextModalContent(
    data: TextModalData,
    sheetState: ModalBottomSheetState
) {
    // This scope is tied to the composition. The click handlers need it because
    // ModalBottomSheetState.hide() is a suspend function and cannot be called from a plain
    // onClick.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 22.dp)
    ) {
        Text(
            text = data.description,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.labelsSecondary),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.textStyle14_18Alt
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row {
            // Both buttons use weight(1f), so they split the width left after the 8dp spacer
            // evenly. On a 328dp row, each button gets 160dp.
            BtnPrimaryMedium(
                text = data.leftButtonText,
                modifier = Modifier.weight(1f),
                onClick = {
                    coroutineScope.launch {
                        // The steps run in order: log, then the caller's action, then hide. The
                        // action therefore runs before the sheet starts to close. parentFlow is
                        // passed as is and may be null, which is its default.
                        Analytics.logVerificationPopup(SwipeDirection.Left, data.parentFlow)
                        data.leftButtonAction()
                        sheetState.hide()
                    }
                }
            )

            Spacer(modifier = Modifier.width(8.dp))

            BtnTetriaryMedium(
                text = data.rightButtonText,
                modifier = Modifier.weight(1f),
                onClick = {
                    coroutineScope.launch {
                        // Same order as the left button. Only the logged direction and the action
                        // differ.
                        Analytics.logVerificationPopup(SwipeDirection.Right, data.parentFlow)
                        data.rightButtonAction()
                        sheetState.hide()
                    }
                }
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun TextModalPreview() {
    // The sheet starts Expanded so the preview shows the modal open rather than hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = false
    )

    AppModalsOverlay(
        ua.pelrenor.ui.views.modal.types.TextModalData(
            title = "Подтвердите выход",
            description = "Это приведет к выходу из аккаунта со всех устройств, кроме текущего",
            leftButtonText = "Подтвердить",
            rightButtonText = "Отмена",
            leftButtonAction = {},
            rightButtonAction = {}
        ),
        sheetState = sheetState
    ) {}
}
