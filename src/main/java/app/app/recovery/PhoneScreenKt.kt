/*
 * Renders an account recovery screen that shows one of two steps, picked by
 * phoneViewState.smsSent: entering a phone number or an email, or confirming an SMS code.
 * PhoneViewModelScreen collects the view model's flows and passes their values, with the view
 * model itself as RecoveryPasswordDataActions, down to PhoneScreenContent. The phone value is
 * remembered above the step switch, so both steps share it. The email and code fields each keep
 * their own remembered state inside their step. User actions leave the screen only through
 * dataActions calls: restoreByEmail, restoreByPhone, resendCode and enterCode.
 */
package app.recovery

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import logging.LoggerHolder
import org.koin.androidx.compose.koinViewModel
import sms.SmsCodeListener
import theme.bodyText
import theme.headerText
import theme.hintText
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.button.SupportButton
import ua.pelrenor.ui.views.divider.GradientDivider
import ua.pelrenor.ui.views.textfield.PhoneCodeItem
import ua.pelrenor.ui.views.textfield.PhoneTextField
import ua.pelrenor.ui.views.textfield.PhoneValue
import ua.pelrenor.ui.views.textfield.SimpleTextField
import util.formatMillis
import validation.isValidEmail

@Suppress("EXPERIMENTAL_API_USAGE")
@Composable
fun PhoneViewModelScreen(
    viewModel: RecoveryViewModel = koinViewModel()
) {
    // collectAsState ties recomposition to viewState, so each new emission can switch the step or
    // refresh the countdown below.
    val viewState = viewModel.viewState.collectAsState()

    Scaffold(
        topBar = {
            RecoveryTopBar(viewModel)
        }
    ) { paddingValues ->
        PhoneScreenContent(
            paddingValues = paddingValues,
            phoneViewState = viewState.value.phoneViewState,
            dataActions = viewModel,
            phoneCodeItems = viewModel.phoneCodeItems.collectAsState().value
        ) {
            // This trailing lambda is the navigate parameter of PhoneScreenContent; it ignores the
            // string it receives and just calls openSupport.
            viewModel.openSupport()
        }
    }
}


@Suppress("EXPERIMENTAL_API_USAGE")
@Composable
fun PhoneScreenContent(
    paddingValues: PaddingValues,
    phoneCodeItems: List<PhoneCodeItem>,
    phoneViewState: PhoneViewState,
    dataActions: RecoveryPasswordDataActions,
    navigate: (String) -> Unit
) {
    // remember has no key, so initialPhone is read only on first composition; later changes to
    // phoneViewState.initialPhone do not overwrite what the user typed. Because the state lives
    // above the step switch, the number survives moving into the code step.
    val state = remember { mutableStateOf(phoneViewState.initialPhone) }
    // Runs on every recomposition of this function, so it logs the current phone value each time.
    LoggerHolder.d("${state.value}")

    val modifier = Modifier.padding(paddingValues)

    Column(
        modifier = modifier
    ) {
        // weight(1f) gives this scrollable column the height left in the outer column after
        // padding.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // smsSent chooses the step: true shows code confirmation with the stored phone,
                // and false shows the phone/email input.
                if (phoneViewState.smsSent) {
                    PhoneCodeConfirmStep(
                        phoneValue = state.value,
                        phoneCodeItems = phoneCodeItems,
                        timeLeft = phoneViewState.resendRemainingMs,
                        dataActions = dataActions
                    )
                } else {
                    PhoneInputStep(
                        phoneValue = state.value,
                        onPhoneValueChange = {
                            state.value = it
                        },
                        phoneCodeItems = phoneCodeItems,
                        dataActions = dataActions
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                SupportButton(
                    modifier = Modifier.padding(top = 16.dp),
                    onClick = {
                        navigate.invoke(navigate.toString())
                    }
                )
            }
        }

    }
}

@Composable
fun PhoneInputStep(
    phoneValue: PhoneValue,
    onPhoneValueChange: (PhoneValue) -> Unit,
    phoneCodeItems: List<PhoneCodeItem>,
    dataActions: RecoveryPasswordDataActions
) {
    val stateEmail = remember { mutableStateOf("") }
    // Despite its name, this flag enables the phone field, and only while the email is empty.
    val isButtonEnabled = stateEmail.value.isEmpty()
    // The email field is enabled only while the phone is empty, so typing into either field locks
    // the other one.
    val enabled = phoneValue.phone().isEmpty()
    val visible = phoneValue.phoneValid() || isValidEmail(stateEmail.value)

    Column(
        modifier = Modifier
    ) {
        Text(
            text = stringResource(R.string.acc_recovery),
            color = colorResource(id = R.color.secondary_text_color),
            style = MaterialTheme.typography.headerText.copy(textAlign = TextAlign.Center)
        )
        PhoneInputField(
            phoneValue = phoneValue,
            enabled = isButtonEnabled,
            phoneCodeItems = phoneCodeItems,
            onValueChange = onPhoneValueChange

        )

        EmailInputField(stateEmail.value, enabled, onValueChange = {
            stateEmail.value = it
        })

        BtnPrimaryMedium(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            text = stringResource(R.string.send),
            onClick = {
                dataActions.restoreByEmail(phoneValue, stateEmail.value)
            },
            enabled = visible,
        )


    }
}

/**
 * Shows the editable phone field followed by a centred hint. enabled is passed straight to
 * PhoneTextField.
 */
@Composable
fun PhoneInputField(
    phoneValue: PhoneValue,
    enabled: Boolean,
    phoneCodeItems: List<PhoneCodeItem>,
    onValueChange: (PhoneValue) -> Unit
) {
    Column(
        modifier = Modifier,
    ) {
        PhoneTextField(
            modifier = Modifier.padding(top = 12.dp),
            phoneValue = phoneValue,
            enabled = enabled,
            phoneCodeItems = phoneCodeItems,
            onValueChange = onValueChange,
        )

        Text(
            text = stringResource(id = R.string.acc_recovery_phone_hint),
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(id = R.color.secondary_second_text_color),
            style = MaterialTheme.typography.hintText.copy(textAlign = TextAlign.Center)
        )
    }
}

/**
 * Shows a divider row labelled "by email", the email text field gated by enabled, and a centred
 * hint below.
 */
@Composable
fun EmailInputField(
    email: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit
) {

    Column(
        modifier = Modifier.padding(top = 12.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The two weighted dividers split the row width equally around the label.
            GradientDivider(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.by_email),
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                color = colorResource(id = R.color.secondary_second_text_color),
                style = MaterialTheme.typography.hintText
            )
            GradientDivider(modifier = Modifier.weight(1f))
        }

        SimpleTextField(
            value = email,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            enabled = enabled,
            label = stringResource(id = R.string.email),
            placeholder = stringResource(id = R.string.email)
        )

        Text(
            text = stringResource(R.string.acc_recovery_email_hint),
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(id = R.color.secondary_second_text_color),
            style = MaterialTheme.typography.hintText.copy(textAlign = TextAlign.Center)
        )

    }
}



@Composable
fun PhoneCodeConfirmStep(
    phoneValue: PhoneValue,
    phoneCodeItems: List<PhoneCodeItem>,
    timeLeft: Long,
    dataActions: RecoveryPasswordDataActions
) {
    // Local to this step, so the typed code is lost if the step leaves composition, for example
    // when smsSent becomes false.
    val stateCode = remember { mutableStateOf("") }

    // Next needs exactly 4 characters and a non-negative timeLeft. Code "1234" with timeLeft 0 is
    // enabled, but with timeLeft -1 it is disabled.
    val isButtonEnabled = stateCode.value.length == 4 && timeLeft >= 0
    // A negative timeLeft marks the code as expired. That turns on the resend arrow, the error
    // styling on the code field and the tap-to-restore on the phone field.
    val showResendArrow = timeLeft < 0

    // The listener is given 4, the same length that enables Next, and its callback overwrites
    // whatever was typed with the received code.
    SmsCodeListener(4) { code, _ ->
        stateCode.value = code
    }

    Column(
        modifier = Modifier
    ) {
        Text(
            text = stringResource(R.string.acc_recovery_code_sent),
            color = colorResource(id = R.color.secondary_text_color),
            style = MaterialTheme.typography.headerText.copy(textAlign = TextAlign.Center)
        )

        // Click without ripple on the whole phone field
        Box(
            modifier = Modifier.clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) {
                // Before expiry, taps on the phone field do nothing; after expiry they restart
                // recovery by phone.
                if (showResendArrow) dataActions.restoreByPhone()
            }
        ) {
            // The phone is shown read-only here, with a no-op change handler, so the number cannot
            // be edited in this step.
            PhoneTextField(
                phoneValue = phoneValue,
                enabled = false,
                phoneCodeItems = phoneCodeItems,
                onValueChange = {}
            )

            if (showResendArrow) {
                Image(
                    painter = painterResource(id = R.drawable.ic_green_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 12.dp)
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // isError follows expiry, so the field shows an error state once timeLeft is negative,
        // even if a code was typed.
        SimpleTextField(
            value = stateCode.value,
            onValueChange = {
                stateCode.value = it
            },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.code),
            placeholder = stringResource(id = R.string.sms_code_hint),
            isError = showResendArrow,
            supportingText = stringResource(id = R.string.acc_code_hint)
        )

        Spacer(modifier = Modifier.height(16.dp))


        // The countdown shows only while timeLeft is positive. At exactly 0 the resend link
        // appears while Next can still be enabled, because Next checks >= 0.
        if (timeLeft > 0) {
            Text(
                text = stringResource(R.string.acc_recover_verification_code) + " ${formatMillis(timeLeft)}",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.primary_text_color),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyText
            )
        } else {
            Text(
                text = stringResource(R.string.acc_recovery_resend_code),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Requests a new code for the same phone value that is shown read-only
                        // above.
                        dataActions.resendCode(phoneValue)
                    },
                color = colorResource(id = R.color.primary_text_color),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyText.copy(textDecoration = TextDecoration.Underline)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        BtnPrimaryMedium(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.recovery_next_step),
            onClick = {
                dataActions.enterCode(stateCode.value)
            },
            enabled = isButtonEnabled,
        )
    }
}
