/*
 * Shows a bottom-sheet confirmation for a money withdrawal and reports the outcome once the sheet
 * closes. TurnoverModalContent keeps a three-state agreement flag. The flag is set to false
 * whenever the sheet settles Expanded, and only the right button sets it to true. An effect keyed
 * on the sheet's settled value reads the flag when the sheet becomes Hidden. Each control ends by
 * hiding the sheet through the remembered coroutine scope, so the outcome callbacks run from that
 * effect rather than from the click handlers. The preview passes sample data and an expanded sheet
 * state to AppModalsOverlay.
 */
package ua.pelrenor.ui.views.modal.types

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import theme.appFontFamily
import theme.bodyText
import F0.f
import L0.c
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.button.BtnTetriaryMedium
import ua.pelrenor.ui.views.modal.AppModalsOverlay
import ua.pelrenor.ui.views.snackbar.SnackBarInfoData

/**
 * # TurnoverModalContent
 *
 * Контент модального окна подтверждения снятия средств.
 *
 * Отображает три строки текста (вторая строка кликабельна) и две кнопки.
 *
 * @param data Данные для отображения в модальном окне
 * @param sheetState Состояние модального окна (ModalBottomSheetValue.Hidden/HalfExpanded/Expanded)
 *
 * @see AppModalsOverlay Оверлейный контейнер модальных окон
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TurnoverModalContent(
    data: TurnoverModalData,
    sheetState: ModalBottomSheetState,
) {
    // Click handlers are not coroutines, so this scope, tied to the composable's lifetime, runs
    // the suspending sheetState.hide() calls.
    val scope = rememberCoroutineScope()
    // Both messages are resolved during composition because stringResource is composable and
    // cannot be called inside the LaunchedEffect block.
    val statusSuccessMessage = stringResource(R.string.turnover_modal_status_success)
    val statusInfoMessage = stringResource(R.string.turnover_modal_status_abort)
    // The flag is null until the sheet first settles Expanded. remember keeps it across
    // recompositions, so the choice made before hide is still there when the Hidden effect reads
    // it.
    var isAgreePayout: Boolean? by remember { mutableStateOf(null) }

    // This runs once each time the sheet settles on a new value, not on every recomposition.
    LaunchedEffect(sheetState.currentValue) {
        when (sheetState.currentValue) {
            // With a null flag nothing is reported. This happens, for example, when the sheet
            // starts Hidden and the effect runs on first composition.
            ModalBottomSheetValue.Hidden -> {
                /**
                 * Если согласились с условиями, то показываем сообщение об успехе в снекбаре
                 * Если отказались от условий, то вызываем ранее переданный экшен отмены снятия и показываем информационное сообщение в снекбаре
                 */
                when (isAgreePayout) {
                    // Reached only when the right button set the flag before hiding.
                    true -> {
                        data.showSnackBar.invoke(statusSuccessMessage, SnackBarInfoData.SUCCESS)
                    }

                    // Reached when the sheet had been expanded and was then closed some other way:
                    // the left button, the second-row link, or a hide started outside these
                    // handlers. The withdrawal is cancelled before the info message is shown.
                    false -> {
                        data.cancelMoneyOut.invoke()
                        data.showSnackBar.invoke(statusInfoMessage, SnackBarInfoData.INFO)
                    }

                    else -> {}
                }
            }

            // A half-expanded sheet leaves the flag as it was.
            ModalBottomSheetValue.HalfExpanded -> {}
            // Example: the sheet opens expanded (false), the user presses the right button (true),
            // and the sheet hides and shows success. Opening it expanded again resets the flag to
            // false, so the earlier agreement is not reused.
            ModalBottomSheetValue.Expanded -> {
                /**
                 * Если модалка запущена в полный размер, то сбрасываем согласие с условиями
                 */
                isAgreePayout = false
            }
        }
    }

    Column(
        Modifier
            .padding(end = 16.dp, start = 16.dp, bottom = 22.dp, top = 16.dp)) {
        Text(
            text = stringResource(R.string.turnover_modal_first_row_text),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyText,
            color = colorResource(R.color.txt_primary),
            textAlign = TextAlign.Center
        )

        // The second row is the only clickable text. It uses the button text color and a fixed 14
        // sp size with 18 sp line height instead of the typography style.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true, radius = 0.dp)
                ) {
                    // The action is invoked before hiding and the flag is left untouched. After an
                    // expanded showing, closing through this link therefore takes the cancel
                    // branch.
                    scope.launch {
                        data.textClickAction.invoke()
                        // после нажатия на ссылку убираем модалку
                        sheetState.hide()
                    }
                },
            text = stringResource(R.string.turnover_modal_second_row_text),
            color = colorResource(R.color.txt_btn),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontWeight = FontWeight.f,
                fontFamily = appFontFamily,
                fontSize = 14.sp,
                lineHeight = 18.sp,
                textDecoration = TextDecoration.c
            )
        )

        Text(
            text = stringResource(R.string.turnover_modal_third_row_text),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyText,
            color = colorResource(R.color.txt_primary),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left button only hides the sheet. The flag stays false, so the Hidden effect
            // cancels the withdrawal and shows the info message.
            BtnPrimaryMedium(
                modifier = Modifier
                    .weight(1f),
                text = data.leftButtonText,
                onClick = {
                    scope.launch { sheetState.hide() }
                },
            )
            // Both buttons use weight 1f, so they split the row width left after this 8 dp gap
            // equally.
            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )
            BtnTetriaryMedium(
                modifier = Modifier
                    .weight(1f),
                text = data.rightButtonText,
                onClick = {
                    scope.launch {
                        // The flag is set before hide so that the effect reads true when the sheet
                        // settles Hidden.
                        isAgreePayout = true
                        sheetState.hide()
                    }
                },
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Preview(name = "TurnoverModal", widthDp = 400)
@Composable
fun TurnoverModalPreview() {
    // Starting Expanded keeps the sheet visible in the preview and makes the effect set the flag
    // to false on first composition.
    val modalState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)

    // The sample callbacks do nothing, and screen is an empty lambda.
    AppModalsOverlay(
        data = TurnoverModalData(
            title = "Подтвердите выход",
            leftButtonText = "Подтвердить",
            rightButtonText = "Отмена",
            textClickAction = {},
            showSnackBar = { _, _ -> }
        ),
        sheetState = modalState,
        screen = {}
    )
}
