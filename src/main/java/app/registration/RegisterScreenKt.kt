/*
 * Builds the registration screen in Compose. RegisterScaffold reads the view model's state and
 * gives RegisterContent callbacks that turn form input into registerByPhone, registerByEmail or
 * navigate calls. RegisterContent keeps all form state in remembered values and lets RegisterTabs
 * choose between the phone and email modes. Only the chosen mode's inputs are shown, but both
 * modes keep their values when the user switches tabs. The create button stays disabled until the
 * chosen mode's input is valid and the terms box is ticked. The divider, tab, phone and email
 * pieces only draw themselves and pass changes up to their caller.
 */
package app.registration

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.button.SupportButton
import ua.pelrenor.ui.views.checkbox.AppCheckboxWithText
import ua.pelrenor.ui.views.textfield.PasswordHints
import ua.pelrenor.ui.views.textfield.PasswordTextField
import ua.pelrenor.ui.views.textfield.PhoneTextField
import ua.pelrenor.ui.views.textfield.PhoneValue
import ua.pelrenor.ui.views.textfield.SimpleTextField
import app.R
import app.ui.textfield.TextFieldVariant
import app.ui.theme.textStyle14_18
import app.util.isValidEmail
import ua.pelrenor.data.network.retrofit.dto.response.PhoneCode
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

/**
 * Draws a rounded strip with a fill colour, a 1dp border and no content, so its height depends on
 * the modifier the caller passes.
 */
@Composable
fun Divider(
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        color = colorResource(id = R.color.dividerColor),
        border = BorderStroke(1.dp, colorResource(id = 2131099753)),
        content = {}
    )
}

/**
 * The email and password inputs hold no state of their own: the caller owns both strings and must
 * write each change back through the callbacks, or the fields will not update.
 */
@Composable
fun EmailPasswordFields(
    email: String,
    password: String,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit
) {
    // Marks the email as wrong only once something has been typed, so an empty field is not shown
    // in error: "" gives false, while a non-empty value that isValidEmail rejects gives true.
    val err = !email.isValidEmail() && email.isNotEmpty() // для проверки валидности

    Column {
        // Each field sends its focus changes to its own FieldFocusHandler entry: email here,
        // password below.
        SimpleTextField(
            value = email,
            onValueChange = onEmailChanged,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged(FieldFocusHandler.EMAIL_FOCUS),
            label = stringResource(id = R.string.email),
            hint = stringResource(id = R.string.type_email),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            note = stringResource(id = R.string.on_email_will_come_letter_with_password),
            isError = err
        )
        PasswordTextField(
            value = password,
            onValueChange = onPasswordChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged(FieldFocusHandler.PASSWORD_FOCUS),
            authStep = TextFieldVariant.Registration
        )
        // The hints read the current password text directly, so they update on every keystroke.
        PasswordHints(password = password)
    }
}

/**
 * Wraps PhoneTextField so that the phone field reports focus through its FieldFocusHandler entry;
 * the value and the code list both come from the caller.
 */
@Composable
fun PhoneInput(
    phoneValue: PhoneValue,
    phoneCodeItems: List<TextFieldDropdownItem<PhoneCode>>,
    onValueChange: (PhoneValue) -> Unit
) {
    PhoneTextField(
        modifier = Modifier.onFocusChanged(FieldFocusHandler.PHONE_FOCUS),
        phoneValue = phoneValue,
        onValueChange = onValueChange,
        phoneCodeItems = phoneCodeItems
    )
}

@Composable
fun RegisterTabs(
    modifier: Modifier = Modifier,
    selectedTab: AuthStep,
    onTabSelected: (AuthStep) -> Unit
) {
    // Tabs follow the declaration order of AuthStep, so tab index i maps to AuthStep.values()[i].
    val tabs = AuthStep.values()
    val tabTitles = tabs.map { stringResource(it.titleResId) }
    // The index is taken from selectedTab only on first composition; after that, clicks change it
    // here and the parent learns of each change through the effect below.
    val selectedIndex = remember { mutableIntStateOf(tabs.indexOf(selectedTab)) }

    // Передаём выбранную вкладку наружу при каждом её изменении
    LaunchedEffect(selectedIndex.intValue) {
        // The effect also runs on first composition, so the parent receives the starting tab once
        // before any click.
        onTabSelected(AuthStep.values()[selectedIndex.intValue])
    }

    // The indicator moves to the selected tab's position; tabPositions has one entry per tab, in
    // the same order as tabTitles.
    TabRow(
        selectedTabIndex = selectedIndex.intValue,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[selectedIndex.intValue])
            )
        }
    ) {
        tabTitles.forEachIndexed { index, title ->
            Tab(
                selected = selectedIndex.intValue == index,
                onClick = { selectedIndex.intValue = index },
                text = { Text(title) }
            )
        }
    }
}

@Composable
fun RegisterScaffold(
    viewModel: RegistrationViewModel = koinViewModel()
) {
    val uiState = viewModel.viewState.collectAsState()

    // For phone registration, the PhoneValue is reduced to its fullPhone() string before it
    // reaches the view model. Email registration passes straight through as a method reference
    // with the same three parameters. The code list is filtered to TextFieldDropdownItem entries
    // before it reaches the phone field.
    Scaffold(
        topBar = { RegisterTopBar(viewModel) },
        content = { paddingValues ->
            RegisterContent(
                paddingValues = paddingValues,
                registerByPhone = { phone, accept -> viewModel.registerByPhone(phone.fullPhone(), accept) },
                registerByEmail = viewModel::registerByEmail,
                phoneCodeItems = uiState.value.phoneCodeItems.filterIsInstance<TextFieldDropdownItem<PhoneCode>>(),
                navigate = viewModel::navigate
            )
        }
    )
}

@Composable
fun RegisterContent(
    paddingValues: PaddingValues,
    registerByPhone: (PhoneValue, Boolean) -> Unit,
    registerByEmail: (String, String, Boolean) -> Unit,
    phoneCodeItems: List<TextFieldDropdownItem<PhoneCode>>,
    navigate: (NavigationAction) -> Unit
) {
    val ctx = LocalContext.current
    // All form values live here rather than in the mode children, so switching tabs hides inputs
    // without clearing them; all three checkboxes start ticked.
    val selectedTab = remember { mutableStateOf(AuthStep.PHONE) }
    val phoneValue = remember { mutableStateOf(PhoneValue.initialValue()) }
    val emailValue = remember { mutableStateOf("") }
    val passwordValue = remember { mutableStateOf("") }
    val termsAccepted = remember { mutableStateOf(true) }
    val emailOffersAccepted = remember { mutableStateOf(true) }
    val phoneOffersAccepted = remember { mutableStateOf(true) }

    // In email mode, a valid address with a 6-character password and terms ticked enables the
    // button. A password of 5 or 15 characters, or unticking terms, disables it. The two offers
    // boxes never affect validity.
    val isFormValid = when (selectedTab.value) {
        AuthStep.PHONE -> phoneValue.value.phoneValid()
        AuthStep.EMAIL -> emailValue.value.isValidEmail() &&
                passwordValue.value.length in 6..14
    } && termsAccepted.value

    Column(
        modifier = Modifier.padding(paddingValues)
    ) {
        // Weight 1 gives this scrolling area all the height left over after the support row, so
        // the form scrolls while the support button stays at the bottom.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Divider(Modifier.padding(top = 16.dp))

                // The tabs report every selection, including the first one, back into selectedTab,
                // which drives both the inputs shown below and isFormValid.
                RegisterTabs(
                    modifier = Modifier.padding(top = 12.dp),
                    selectedTab = selectedTab.value,
                    onTabSelected = { selectedTab.value = it }
                )

                Spacer(Modifier.height(12.dp))

                // Only the chosen mode's inputs are composed, while the state of both modes stays
                // held above.
                when (selectedTab.value) {
                    AuthStep.PHONE -> {
                        PhoneInput(
                            phoneValue = phoneValue.value,
                            phoneCodeItems = phoneCodeItems,
                            onValueChange = { phoneValue.value = it }
                        )
                    }

                    AuthStep.EMAIL -> {
                        EmailPasswordFields(
                            email = emailValue.value,
                            password = passwordValue.value,
                            onEmailChanged = { emailValue.value = it },
                            onPasswordChanged = { passwordValue.value = it }
                        )
                    }
                }

                BtnPrimaryMedium(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    text = stringResource(R.string.create_account),
                    onClick = {
                        when (selectedTab.value) {
                            // Each mode passes only its own offers flag. Terms acceptance is not
                            // sent; it only gates the button through isFormValid.
                            AuthStep.PHONE -> registerByPhone(phoneValue.value, phoneOffersAccepted.value)
                            AuthStep.EMAIL -> registerByEmail(
                                emailValue.value,
                                passwordValue.value,
                                emailOffersAccepted.value
                            )
                        }
                    },
                    enabled = isFormValid
                )
                Text(
                    text = stringResource(R.string.card_tied_to_account),
                    modifier = Modifier.padding(top = 12.dp),
                    color = colorResource(id = 2131100601),
                    style = MaterialTheme.typography.textStyle14_18
                )

                // The whole block, not just the text, is the click target that navigates to login.
                ConstraintLayout(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .clickable { navigate(NavigationAction.LOGIN) }
                ) {
                    val loginText = createRef()
                    Text(
                        text = stringResource(R.string.already_have_account),
                        modifier = Modifier.constrainAs(loginText) { centerTo(parent) }
                    )
                }

                // Builds one string: the plain agreement text, a space, then a bold, underlined,
                // coloured span.
                val paymentTermsText = buildAnnotatedString {
                    append(stringResource(R.string.aggre_with_payment_terms))
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = 2131099817),
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(stringResource(2131821074))
                    }
                }

                // Tapping the row opens the payment terms with no ripple, while ticking the box
                // goes through onCheckedChange. Because clickable comes before padding, the top
                // padding is part of the tap area.
                AppCheckboxWithText(
                    checked = termsAccepted.value,
                    text = paymentTermsText,
                    onCheckedChange = { termsAccepted.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { openPaymentTerms(ctx) }
                        )
                        .padding(top = 22.dp)
                )
                // Only the email path reads this flag.
                AppCheckboxWithText(
                    checked = emailOffersAccepted.value,
                    text = stringResource(R.string.agree_to_receive_offers_via_emai),
                    onCheckedChange = { emailOffersAccepted.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                )
                // Only the phone path reads this flag.
                AppCheckboxWithText(
                    checked = phoneOffersAccepted.value,
                    text = stringResource(R.string.agree_to_receive_offers_via_phone),
                    onCheckedChange = { phoneOffersAccepted.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                )
            }
        }

        // This row sits outside the scrolled Box, so the support button stays visible at the end
        // of the row below the form whatever the scroll position.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            SupportButton(
                modifier = Modifier.padding(16.dp),
                onClick = { navigate(NavigationAction.SUPPORT) }
            )
        }
    }
}
