/*
 * Draws the account verification screen for a profile's email and phone. VerificationScreen
 * collects the view model's uiState, draws nothing until a profile is present, and passes the
 * profile, phone code list and ResendInfo to VerificationContent, which stacks EmailSection and
 * PhoneSection in a scrolling column. Each section keeps what the user types in remembered local
 * state and reaches the view model only through ProfileContactsDataActions when a button or link
 * is clicked. Countdown values arrive as parameters, so the sections only redraw as the view model
 * changes them. NavigateLink appears in the top bar and again under a verified phone.
 */
package account.verify

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import sms.SmsCodeReceiver
import theme.appTextStyle12_12
import theme.appTextStyle12_16Alt
import theme.appTextStyle14_14
import theme.appTextStyle14_18Alt
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.textfield.PhoneTextField
import ua.pelrenor.ui.views.textfield.PhoneValue
import ua.pelrenor.ui.views.textfield.SimpleTextField
import utils.formatTime
import validation.isValidEmail
import ua.pelrenor.R

@Composable
fun EmailSection(
    profile: Profile,
    resendTimeLeft: Long,
    dataActions: ProfileContactsDataActions,
) {
    // A null emailVerified counts as unverified, because only an explicit true passes the
    // comparison.
    val emailIsVerified = profile.emailVerified == true
    // remember has no keys, so the field starts from profile.email only on first composition. A
    // later profile update does not replace text the user has typed.
    var email by remember { mutableStateOf(value = profile.email ?: "") }
    // Although named for the button, this value enables the text field: with resendTimeLeft 30 the
    // field is locked, and with 0 it is editable unless the email is already verified.
    val buttonEnabled = !emailIsVerified && (resendTimeLeft <= 0)
    val needShowTimer = resendTimeLeft > 0

    // The help text has two variants, one while a countdown is running and one when sending is
    // allowed again.
    val resendInfoText = if (needShowTimer)
        stringResource(R.string.verify_account_reseng_help_timer)
    else
        stringResource(R.string.verify_account_reseng_help)

    // Стили для стилизации осатвшегося текста
    val verifyAccountResendInfoTextHighlightedStyle = MaterialTheme.typography.appTextStyle14_18Alt
    val verifyAccountResendInfoTextStyle = MaterialTheme.typography.appTextStyle14_14

    val verifyAccountResendInfoTextColor = colorResource(R.color.pelrenorOrange)
    // Recomputed from the current text on every recomposition, so the send button follows each
    // keystroke.
    var isValidEmail = email.isValidEmail()

    // The required mark is added to the label only while the email is unverified.
    val profileDataHintText = buildString {
        append(stringResource(R.string.cabinet_email))
        if (!emailIsVerified)
            append(stringResource(R.string.required_mark))
    }

    val trailingPainter = if (emailIsVerified)
        painterResource(R.drawable.ic_check_tf_accent) else painterResource(R.drawable.ic_errow_tf)

    SimpleTextField(
        value = email,
        onValueChange = { email = it },
        modifier = Modifier.fillMaxWidth(),
        enabled = buttonEnabled,
        label = profileDataHintText,
        hint = stringResource(R.string.hint_email),
        trailingIcon = {
            Image(painter = trailingPainter, contentDescription = null)
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Default
        )
    )
    // The help text, countdown and send button are shown only for an unverified email. A verified
    // email shows only the locked field with the check icon.
    if (!emailIsVerified) {
        Spacer(Modifier.height(8.dp))
        Text(
            text = resendInfoText,
            color = verifyAccountResendInfoTextColor,
            style = verifyAccountResendInfoTextHighlightedStyle,
        )
        Spacer(Modifier.height(8.dp))
        // A positive resendTimeLeft shows the formatted remaining time in place of the button. At
        // 0 or below, the button sends the typed email through setEmail and is enabled only if it
        // passes isValidEmail.
        if (needShowTimer)
            Text(
                text = "${stringResource(R.string.verify_account_email_left)} ${resendTimeLeft.formatTime()}",
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                color = verifyAccountResendInfoTextColor,
                textAlign = TextAlign.Center,
                style = verifyAccountResendInfoTextStyle
            )
        else
            BtnPrimaryMedium(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.verify_account_send_btn),
                onClick = {
                    dataActions.setEmail(email)
                },
                enabled = isValidEmail
            )
    }
    // This spacer is drawn in both states, so the gap before the phone section stays the same.
    Spacer(Modifier.height(8.dp))
}

@Composable
fun PhoneSection(
    profile: Profile,
    phoneCodeItems: List<PhoneCodeItem>,
    phoneEnabled: Boolean,
    resendTimeLeft: Long,
    codeTimeLeft: Long,
    dataActions: ProfileContactsDataActions,
    navigate: (String) -> Unit
) {
    // Despite its name, this holds whether the profile's phone is verified. A null value counts as
    // not verified.
    val phoneIsValid = profile.phoneVerified == true

    // Built once from the profile's region code, flag and number, with empty strings for missing
    // values. Later edits live only in this state until an SMS is requested.
    var phoneValue by remember {
        mutableStateOf(
            value = PhoneValue.initialValue(
                initialPhoneCode = profile.phoneRegionCode ?: "",
                initialPhoneFlag = profile.phoneRegionFlag ?: "",
                initialPhone = profile.phone ?: ""
            )
        )
    }
    // Holds the confirmation code. Both the SMS receiver and manual typing write to it.
    var phoneConfirmCode by remember { mutableStateOf("") }

    // The phone field is editable only when the profile has no stored number.
    val needsPhoneNumber = profile.phone.isNullOrEmpty()
    // Only a negative value counts as expired: codeTimeLeft 0 is still valid and -1 is expired.
    var isCodeExpired = codeTimeLeft < 0
    val phoneValidateSuccess = phoneValue.phoneValid()
    // The confirm button needs exactly four characters and an unexpired code. For example, "123"
    // fails, and "1234" with codeTimeLeft 0 passes.
    val phoneCodeValidateSuccess = phoneConfirmCode.length == 4 && !isCodeExpired

    val verifyAccountResendInfoTextStyle = MaterialTheme.typography.appTextStyle14_14

    val verifyAccountResendInfoTextColor = colorResource(R.color.pelrenorOrange)

    // The receiver is composed only while code entry is active. Each received four-digit code
    // overwrites whatever was typed, and the callback's second argument is ignored.
    if (phoneEnabled) {
        // Приём четырёхзначного кода подтверждения
        SmsCodeReceiver(4) { code, _ ->
            phoneConfirmCode = code
        }
    }

    Spacer(Modifier.height(8.dp))

    PhoneTextField(
        phoneCodeItems = phoneCodeItems,
        phoneValue = phoneValue,
        enabled = needsPhoneNumber,
        phoneVerified = phoneIsValid,
        onValueChange = {
            phoneValue = it
        }
    )

    // A verified phone replaces all verification controls with the link to change contact data.
    if (phoneIsValid) {
        NavigateLink(navigate = navigate)
    } else {
        Spacer(Modifier.height(8.dp))
        // phoneEnabled picks the stage: false offers a button to request an SMS, and true shows
        // code entry, the resend control and the confirm button.
        if (phoneEnabled) {
            // When the code has expired, the field switches to its error state and shows a message
            // underneath.
            SimpleTextField(
                modifier = Modifier
                    .fillMaxWidth(),
                value = phoneConfirmCode,
                onValueChange = { phoneConfirmCode = it },
                label = stringResource(R.string.verify_account_phone_code_hint),
                hint = stringResource(R.string.hint_common_prefix),
                supportingText = if (isCodeExpired) stringResource(R.string.message_invalid_phone_number) else "",
                isError = isCodeExpired
            )
            Spacer(Modifier.height(16.dp))

            // While the resend countdown is positive, only the remaining time is shown. After
            // that, an underlined link requests a new SMS for the current phoneValue.
            if (resendTimeLeft > 0) {
                Text(
                    text = "${stringResource(R.string.verify_account_code_left)} ${
                        resendTimeLeft.formatTime()
                    }",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = verifyAccountResendInfoTextColor,
                    textAlign = TextAlign.Center,
                    style = verifyAccountResendInfoTextStyle
                )
            } else {
                Text(
                    text = stringResource(R.string.verify_account_phone_resend),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            dataActions.sendPhoneConfirmationSms(phoneValue)
                        },
                    color = verifyAccountResendInfoTextColor,
                    textAlign = TextAlign.Center,
                    style = verifyAccountResendInfoTextStyle.copy(textDecoration = TextDecoration.Underline)
                )
            }
            Spacer(Modifier.height(16.dp))
            // Sends the code as it stands in phoneConfirmCode, whether it came from the receiver
            // or the keyboard.
            BtnPrimaryMedium(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.verify_account_send_btn),
                onClick = {
                    dataActions.confirmPhoneNumber(phoneConfirmCode)
                },
                enabled = phoneCodeValidateSuccess
            )
        } else {
            // The first-stage request is allowed only when phoneValue reports a valid number.
            BtnPrimaryMedium(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.verify_account_got_code_btn),
                onClick = {
                    dataActions.sendPhoneConfirmationSms(phoneValue)
                },
                enabled = phoneValidateSuccess
            )
        }
    }
}

/**
 * Вспомогательный Composable-элемент для группировки секций
 */
@Composable
fun VerificationContent(
    paddingValues: PaddingValues,
    profile: Profile,
    phoneCodeItems: List<PhoneCodeItem>,
    resendInfo: ResendInfo,
    dataActions: ProfileContactsDataActions,
    navigate: (String) -> Unit
) {
    // The Scaffold padding is applied before the background, so the gray fill stays inside the
    // content area and below the top bar.
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(color = colorResource(R.color.gray96))
    ) {
        Column {
            // Making the sections scroll vertically keeps the lower controls reachable when the
            // keyboard or a small screen leaves too little height.
            Box(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Column(modifier = Modifier.fillMaxSize().padding(16.dp, 8.dp, 16.dp, 16.dp)) {
                    // A single ResendInfo feeds both sections: the email section gets only the
                    // email countdown, and the phone section gets its stage flag, resend countdown
                    // and code lifetime.
                    EmailSection(
                        profile = profile,
                        resendTimeLeft = resendInfo.emailResendTimeLeft,
                        dataActions = dataActions
                    )
                    // Секция с телефоном и сменой статуса
                    PhoneSection(
                        profile = profile,
                        phoneCodeItems = phoneCodeItems,
                        phoneEnabled = resendInfo.phoneEnabled,
                        resendTimeLeft = resendInfo.phoneResendTimeLeft,
                        codeTimeLeft = resendInfo.codeTimeLeft,
                        dataActions = dataActions,
                        navigate = navigate
                    )
                }
            }
        }
    }
}

/**
 * Основной Composable-элемент для отображения экрана верификации
 */
@Composable
fun VerificationScreen(
    viewModel: VerifyViewModel = koinViewModel()
) {
    // collectAsState recomposes the screen on every new uiState emitted by the view model.
    val uiState by viewModel.uiState.collectAsState()
    // Returning early leaves the screen empty until the profile has loaded, so the sections below
    // always receive a non-null Profile.
    val profile = uiState.profile ?: return
    // Despite its name, this value is the whole ResendInfo that is passed down as resendInfo.
    val resendTimeLeft = uiState.resendTimeLeft
    val phoneCodeItems = uiState.phoneCodeItems

    // The top bar reuses NavigateLink, and the content receives the Scaffold's inner padding so it
    // is not drawn under that bar.
    Scaffold(
        topBar = {
            NavigateLink(navigate = viewModel::navigate)
        },
        content = { paddingValues ->
            VerificationContent(
                paddingValues = paddingValues,
                profile = profile,
                phoneCodeItems = phoneCodeItems,
                resendInfo = resendTimeLeft,
                dataActions = viewModel.dataActions,
                navigate = viewModel::navigate
            )
        }
    )
}

/**
 * Компонент ссылки на переход к смене контактных данных
 */
@Composable
fun NavigateLink(navigate: (String) -> Unit) {
    // Draws a gray heading and then an underlined orange text. Tapping the text passes
    // NavigateRoute.ACCOUNT_PROFILE to the callback, which decides how the route is handled.
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.verification),
        color = colorResource(R.color.textGray),
        style = MaterialTheme.typography.appTextStyle12_16Alt
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(R.string.change_account_info),
        modifier = Modifier
            .clickable {
                navigate(NavigateRoute.ACCOUNT_PROFILE)
            },
        color = colorResource(R.color.pelrenorOrange),
        style = MaterialTheme.typography.appTextStyle12_12.copy(textDecoration = TextDecoration.Underline)
    )
}
