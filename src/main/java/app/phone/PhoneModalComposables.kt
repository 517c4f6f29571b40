/*
 * Bottom-sheet content for requesting a callback: a phone field prefilled from the profile, an
 * optional countdown line and an OK button. It reads PhoneViewModel's combined state, keeps the
 * phone value and the text field's value as two local states, and starts the countdown when it
 * first appears. Pressing OK builds an info modal and passes the sheet, the main view model and
 * the phone value to sendPhoneCode.
 */
package app.phone

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.mainscreen.MainViewModel
import app.ui.theme.AppTypography
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.textfield.PhoneTextField
import ua.pelrenor.ui.views.textfield.PhoneValue

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PhoneModalContent(
    data: CallBackModalData,
    sheetState: ModalBottomSheetState,
    viewModel: PhoneViewModel = koinInject(),
    mainViewModel: MainViewModel = koinViewModel()
) {
    // remember keeps the first instance across recompositions, even if a different viewModel
    // argument arrives later.
    val phoneViewModel = remember { viewModel }
    val uiState = phoneViewModel.state.collectAsState()
    val profile = uiState.value.profile
    val phoneCodes = uiState.value.phoneCodes
    val countdown = uiState.value.countdown
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // Recomputed on every recomposition; a null profile yields empty region code, flag and phone.
    val initialValue = PhoneValue.initialValue(
        profile?.phoneRegionCode ?: "",
        profile?.phoneRegionFlag ?: "",
        profile?.phone ?: ""
    )
    // Keyed on initialValue, so when it stops being equal to the previous one (for example, when
    // the profile arrives) the state is recreated and the user's edits are replaced.
    val phoneValue = remember(initialValue) {
        mutableStateOf(initialValue)
    }
    // The button is enabled only when the phone is valid and no countdown is running.
    val c = phoneValue.value.phoneValid() && !countdown.active
    val d = LocalContext.current
    // Declared after phoneValue with the same key, so a reset reads the new phone body. The cursor
    // goes to the end: a body of length 9 gives TextRange(9, 9).
    val textFieldValue = remember(initialValue) {
        val length = phoneValue.value.phoneBody.length
        mutableStateOf(TextFieldValue(phoneValue.value.phoneBody, TextRange(length, length)))
    }
    // Runs once when the composable enters composition. Focus is requested first because
    // countdown() suspends for the whole countdown, and leaving composition cancels its loop.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        phoneViewModel.countdown()
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Column {
            Text(
                text = stringResource(2131820827),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.textStyle12_12(MaterialTheme.typography)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 43.dp, end = 43.dp, bottom = 16.dp)
                    .height(95.dp)
            ) {
                // The phone value and the raw text field value are updated through separate
                // callbacks, and each one writes only its own state.
                PhoneTextField(
                    modifier = Modifier.focusRequester(focusRequester),
                    phoneValue = phoneValue.value,
                    enabled = true,
                    phoneCodeItems = phoneCodes,
                    phoneLabelBackgroundColor = colorResource(2131099752),
                    onValueChange = { newValue ->
                        phoneValue.value = newValue
                    },
                    textFieldValue = textFieldValue.value,
                    onValueChangeTextFieldValue = { newValue ->
                        textFieldValue.value = newValue
                    }
                )
            }
            // The remaining time is shown only while the countdown is active.
            if (countdown.active) {
                Text(
                    text = stringResource(R.string.awaiting_code_description) + " " + formatTimer(countdown.leftToAwait),
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.textStyle12_12(MaterialTheme.typography)
                )
            }
            // Each click captures the current context and phone state.
            BtnPrimaryMedium(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                text = stringResource(R.string.ok),
                onClick = {
                    val infoModalData = data.toInfoModalData(d)
                    scope.launch {
                        // Runs in the composition's scope; sendPhoneCode hands the actual submit
                        // over to the main view model's scope.
                        sendPhoneCode(sheetState, mainViewModel, infoModalData, phoneValue)
                    }
                },
                enabled = c
            )
        }
    }
}
