/*
 * Draws the body of an info bottom sheet from an InfoModalData: an optional image, a centred
 * description and, when showButton is true, one full-width button. A click on the button launches
 * a coroutine from a scope tied to this composable. That coroutine runs buttonAction and then
 * calls d on the given ModalBottomSheetState, so the caller must pass the sheet state that hosts
 * this content. The preview wraps sample data in AppModalsOverlay with an expanded sheet state.
 */
package ua.pelrenor.ui.views.modal.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import typography.textStyle14_18Alt
import G.d
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.modal.AppModalsOverlay

// =====================================
// КОНТЕНТ ДЛЯ ИНФОРМАЦИОННОГО МОДАЛ-ОКНА
// =====================================

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InfoModalContent(
    data: InfoModalData,
    sheetState: ModalBottomSheetState
) {
    // The scope is remembered across recompositions, and its coroutines are cancelled once this
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Child padding adds to this 16dp side padding. With showButton the text gets 16dp on all
    // sides, which puts it 32dp from the sheet edge. Without the button it gets only 16dp on top,
    // so it sits 16dp from the edge with no extra space below.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 22.dp),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Дополнительное изображение, если указано в data
        data.imageRes?.let {
            // With no modifier the image is drawn at the painter's own size, and it is left out
            // entirely when imageRes is null.
            Image(
                painter = painterResource(
                    id = it
                ),
                contentDescription = ""
            )
        }

        // Основной текст сообщения
        Text(
            text = data.description,
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (data.showButton)
                        Modifier.padding(16.dp)
                    else
                        Modifier
                        .padding(top = 16.dp)
                ),
            color = colorResource(
                R.color.textMostSecondary
            ),
            textAlign = TextAlign.Center,
            style = textStyle14_18Alt(
                MaterialTheme.typography
            )
        )

        // Кнопка, если показ разрешён в data
        if (data.showButton) {
            // The button's 16dp padding stacks with the Column's 16dp, so the button is inset 32dp
            // from each side of the sheet.
            BtnPrimaryMedium(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = data.buttonText,
                onClick = {
                    coroutineScope.launch {
                        data.buttonAction()
                        // This runs in the same coroutine after buttonAction returns, so the
                        // action's effects happen before d is called on the sheet state, and a
                        // throwing action means d is never reached.
                        sheetState.d()
                    }
                }
            )
        }
    }
}

// =====================================
// ПРЕВЬЮ ДЛЯ ИНФОРМАЦИОННОГО МОДАЛ-ОКНА
// =====================================

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun InfoModalPreview() {
    // Состояние модального окна, передаётся в оверлей
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = false
    )

    // The preview does not set showButton, so the button appears only if InfoModalData's default
    // allows it; the cross and button actions do nothing.
    AppModalsOverlay(
        data = InfoModalData(
            title = "Подтвердите выход",
            crossAction = {},
            description = "Это приведет к выходу из аккаунта со всех устройств, кроме текущего",
            buttonText = "Подтвердить",
            buttonAction = {},
            imageRes = R.drawable.app_update_image
        ),
        sheetState = sheetState,
        screen = {}
    )
}
