/*
 * Renders the body of a bottom-sheet modal from a TextImageModalData: an image, a centered
 * description and a row of two equal-width buttons. Each button click starts a coroutine in a
 * scope owned by this composable, because hiding the shared ModalBottomSheetState is a suspending
 * call that cannot run directly in a click handler. The preview below builds sample data and
 * passes it, with an already expanded sheet state, to AppModalsOverlay.
 */
package ua.pelrenor.ui.views.modal.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import theme.modalBody
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.button.BtnTetriaryMedium
import ua.pelrenor.ui.views.modal.AppModalsOverlay

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextImageModalContent(
    data: TextImageModalData,
    sheetState: ModalBottomSheetState
) {
    // The scope survives recompositions and is cancelled when this composable leaves the
    // composition, which also cancels any hide still in progress.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(data.imageRes), contentDescription = "")
        Text(
            text = data.description,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            color = colorResource(2131100599),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.modalBody
        )
        Row(
            modifier = Modifier.padding(top = 16.dp)
        ) {
            // Each button runs its action, then hides the sheet
            BtnPrimaryMedium(
                modifier = Modifier.weight(1f),
                text = data.leftButtonText,
                onClick = {
                    coroutineScope.launch {
                        // The action is invoked before hide inside the same coroutine, so the
                        // sheet starts closing only after invoke returns; if the action throws,
                        // hide is never reached.
                        data.leftButtonAction.invoke()
                        sheetState.hide()
                    }
                }
            )

            // Both buttons have weight 1f, so they split the width left after this 8dp gap
            // equally: a 328dp row gives each button 160dp.
            Spacer(modifier = Modifier.width(8.dp))
            BtnTetriaryMedium(
                modifier = Modifier.weight(1f),
                text = data.rightButtonText,
                onClick = {
                    coroutineScope.launch {
                        data.rightButtonAction.invoke()
                        sheetState.hide()
                    }
                }
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
fun TextImageModalPreview() {
    // The state starts Expanded, so the preview shows the sheet open without any call to show it.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded, skipHalfExpanded = false)

    // Both button actions are empty lambdas, so they do nothing when the preview is used
    // interactively.
    AppModalsOverlay(
        data = TextImageModalData(
            title = "Подтвердите выход",
            description = "Это приведет к выходу из аккаунта со всех устройств, кроме текущего",
            imageRes = 2131231287,
            leftButtonText = "Отмена",
            rightButtonText = "Подтвердить",
            leftButtonAction = {},
            rightButtonAction = {}
        ),
        sheetState = sheetState,
        screen = {}
    )
}
