/*
 * Shows the verification screen: it collects the view model's state, fetches fresh data on every
 * resume, and shows one result view or goes back, depending on the account status. Link values in
 * the state start side effects: one opens an outside app, and two open a web view and then report
 * back to the view model. The result view builds a header text from the decline reasons, lives
 * left and status, then adds one button per available verification type. Each button's tap rule
 * comes from resolveClickModifier, and while a retry timer runs, CountdownText ticks once a second
 * and calls the button's onClick when it reaches zero.
 */
package app.verification

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.ui.theme.AppTypography
import kotlinx.coroutines.delay
import org.joda.time.LocalTime
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import ua.pelrenor.data.network.retrofit.dto.response.VerificationType
import ua.pelrenor.ui.views.button.SupportMenuButton
import ua.pelrenor.ui.views.lifecycle.ComposableLifecycle
import kotlin.math.ceil

/**
 * Sample entries given by field name and one positional argument. Traced through
 * VerificationTypeButton, the first counts down 35 seconds, the second has 0 tries and renders
 * faded with no attempt line, and the third shows the two-of-N attempt text.
 */
val verificationTypes = listOf(
    VerificationType(
        verificationType = "VERIFICATION_CACHE_TYPE_BANK_ID",
        isVerificationTypeAvailable = true,
        "01.02.24",
        verificationTypeNextTryAfter = 35.0,
        verificationTypeTotalTriesLeft = 2
    ),
    VerificationType(
        verificationType = "VERIFICATION_CACHE_TYPE_DIIA",
        isVerificationTypeAvailable = true,
        "01.02.24",
        verificationTypeNextTryAfter = 0.0,
        verificationTypeTotalTriesLeft = 0
    ),
    VerificationType(
        verificationType = "VERIFICATION_CACHE_TYPE_DOCUMENTS",
        isVerificationTypeAvailable = true,
        "01.02.24",
        verificationTypeNextTryAfter = 0.0,
        verificationTypeTotalTriesLeft = 2
    ),
)

/**
 * The view model comes from Koin unless a caller passes one. Each new state value recomposes the
 * screen, and each non-empty link value starts its matching side effect.
 */
@Composable
fun VerificationScreen(
    viewModel: VerificationViewModel = koinViewModel()
) {
    // collectAsState subscribes to the view model's flow, so reading value here makes this
    // composable recompose on every emission.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val context = LocalContext.current
    val verificationResult = state.verificationResult
    val openDiaLink = state.openDiaLink
    val openBankIdLink = state.openBankIdLink
    val openKycLink = state.openKycLink
    // Both fetches run on every ON_RESUME, which covers first show and coming back from the
    // outside app or web view. Other lifecycle events are ignored.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.fetchVerificationResult()
                viewModel.fetchVerifyId()
            }
            else -> {}
        }
    }
    // Keyed on the link value, the effect runs again only when the string changes. A null or empty
    // link does nothing, and the same link emitted twice does not reopen the app.
    LaunchedEffect(openDiaLink) {
        if (!openDiaLink.isNullOrEmpty()) {
            OpenAppJob(openDiaLink, context)()
        }
    }
    // The view model is told only after the web view job has opened the link.
    LaunchedEffect(openBankIdLink) {
        if (!openBankIdLink.isNullOrEmpty()) {
            VerificationWebViewJob(viewModel, openBankIdLink, context)()
            viewModel.onBankIdLinkOpened()
        }
    }
    LaunchedEffect(openKycLink) {
        if (!openKycLink.isNullOrEmpty()) {
            VerificationWebViewJob(viewModel, openKycLink, context)()
            viewModel.onKycLinkOpened()
        }
    }
    // The top bar and the body share the view model. The body gets only the result, the data
    // actions and a navigate reference, so it does not hold the view model itself.
    Scaffold(
        topBar = {
            VerificationTopBar(viewModel)
        },
        backgroundColor = colorResource(id = R.color.app_color_default_background)
    ) { paddingValues ->
        VerificationBody(paddingValues, verificationResult, viewModel.dataActions, viewModel::navigate)
    }
}

/**
 * Takes the whole scroll area under the scaffold padding. A null result, or a status other than 0,
 * 1, 3 or 4, leaves the inner box empty.
 */
@Composable
fun VerificationBody(
    paddingValues: PaddingValues,
    result: VerificationCheckResult?,
    dataActions: VerificationDataActions,
    navigateAction: (VerificationNavigation) -> Unit,
) {
    // Stays null when the result is null, and no branch below matches null.
    val statusValue = result?.accountVerificationStatus
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, end = 8.dp)
        ) {
            // Statuses 3, 4 and 0 show the result, status 1 leaves the screen
            when (statusValue) {
                3 -> {
                    result?.let {
                        VerificationResultContent(
                            verificationResult = it,
                            dataActions = dataActions,
                            navigateAction = navigateAction
                        )
                    }
                }

                4 -> {
                    result?.let {
                        VerificationResultContent(
                            verificationResult = it,
                            dataActions = dataActions,
                            navigateAction = navigateAction
                        )
                    }
                }

                0 -> {
                    result?.let {
                        VerificationResultContent(
                            verificationResult = it,
                            dataActions = dataActions,
                            navigateAction = navigateAction
                        )
                    }
                }

                // LaunchedEffect(Unit) fires the back navigation once, when this branch enters
                // composition, rather than on every recomposition while status 1 stays.
                1 -> {
                    LaunchedEffect(Unit) {
                        navigateAction(VerificationNavigation.BACK)
                    }
                }
            }
        }
    }
}

/**
 * Builds the title and subtitle from the result, draws the header, then one button per
 * verification type found in availableVerificationTypes, and ends with the support button.
 */
@Composable
fun VerificationResultContent(
    verificationResult: VerificationCheckResult,
    dataActions: VerificationDataActions,
    navigateAction: (VerificationNavigation) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // A null lastUpdate becomes an empty string, so the title format always gets an argument.
        val lastUpdate = verificationResult.lastUpdate ?: ""

        // Any status other than 0 uses the title format with lastUpdate, and status 0 uses the
        // fixed failed title.
        var title = if (verificationResult.accountVerificationStatus != 0) {
            stringResource(id = R.string.verification_result_title, lastUpdate)
        } else {
            stringResource(id = R.string.verification_result_failed_title)
        }

        // Decline reasons are joined with a comma and a space, so ["a", "b"] becomes "a, b". A
        // null or empty list gives "" and falls to the computed subtitle.
        val description = verificationResult.declineReasons?.joinToString(", ") ?: ""

        // All three strings in the chain are read whatever the branch. Inside the chain, title is
        // the lambda parameter holding the error title string, not the outer title variable
        // declared above.
        var subtitle = if (description.isEmpty()) {
            stringResource(id = R.string.verification_result_hard_error_subtitle).let { basic ->
                stringResource(id = R.string.verification_result_error_title)
                    .let { title ->
                        stringResource(id = R.string.verification_result_error_subtitle)
                            .let { details ->
                                if (verificationResult.accountVerificationStatus != 0) {
                                    // When the status is not 0: with totalTriesLeft null or 0, the
                                    // try-after format is filled with the error title and details.
                                    // With, for example, 2 tries left, only the error title is
                                    // shown.
                                    if ((verificationResult.totalTriesLeft ?: 0) == 0) {
                                        stringResource(
                                            id = R.string.verification_result_hard_error_subtitle_try_after,
                                            title,
                                            details
                                        )
                                    } else {
                                        title
                                    }
                                } else {
                                    // For status 0 the same rule applies to the basic hard-error
                                    // subtitle: 0 or null tries wraps it in the try-after format,
                                    // and any other count shows it plain.
                                    if ((verificationResult.totalTriesLeft ?: 0) == 0) {
                                        stringResource(
                                            id = R.string.verification_result_hard_error_subtitle_try_after,
                                            basic,
                                            details
                                        )
                                    } else {
                                        basic
                                    }
                                }
                            }
                    }
            }
        } else {
            description
        }
        // A null totalTriesLeft counts as 0, which disables every button through maxAttempts and
        // keeps resolveClickModifier from adding a click.
        val tryLeft = verificationResult.totalTriesLeft ?: 0
        val available = verificationResult.availableVerificationTypes

        // Keys the types by their type string. If two entries share a string, the later one wins,
        // and a null list gives a null map and null lookups.
        val latestUpdateDate = available
            ?.associateBy { it.verificationType }

        val resultDia = latestUpdateDate?.get(VerificationFormType.DIA.verificationType)
        val resultBankId =
            latestUpdateDate?.get(VerificationFormType.FORM_TYPE_BANK_ID.verificationType)
        val resultDocuments =
            latestUpdateDate?.get(VerificationFormType.KYC.verificationType)

        StatusHeader(title, subtitle)

        // A button is drawn only when its type string is in the map. The order here fixes the
        // order on screen.
        if (verificationResult.availableVerificationTypes != null) {
            if (resultDia != null) {
                VerificationTypeButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .then(
                            resolveClickModifier(
                                resultDia,
                                VerificationFormType.DIA,
                                dataActions,
                                tryLeft
                            )
                        ),
                    R.drawable.ic_verification_dia,
                    R.string.verification_type_diia_title,
                    verificationType = resultDia,
                    maxAttempts = tryLeft,
                    onClick = dataActions.checkStatus
                )
            }
            // Three buttons read the same resultBankId entry, so they share one countdown and
            // tries count but pass different form types. A tap on each reports its own form type
            // to onVerificationTypeClick.
            if (resultBankId != null) {
                VerificationTypeButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .then(
                            resolveClickModifier(
                                resultBankId,
                                VerificationFormType.MONO_BANK,
                                dataActions,
                                tryLeft
                            )
                        ),
                    R.drawable.ic_verification_bank_mono,
                    R.string.verification_type_monobank_title,
                    verificationType = resultBankId,
                    maxAttempts = tryLeft,
                    onClick = dataActions.checkStatus
                )
            }
            if (resultBankId != null) {
                VerificationTypeButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .then(
                            resolveClickModifier(
                                resultBankId,
                                VerificationFormType.PRIVAT_BANK,
                                dataActions,
                                tryLeft
                            )
                        ),
                    R.drawable.ic_verification_bank_privat_lines,
                    R.string.verification_type_privatbank_title,
                    verificationType = resultBankId,
                    maxAttempts = tryLeft,
                    onClick = dataActions.checkStatus
                )
            }
            if (resultBankId != null) {
                VerificationTypeButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .then(
                            resolveClickModifier(
                                resultBankId,
                                VerificationFormType.FORM_TYPE_BANK_ID,
                                dataActions,
                                tryLeft
                            )
                        ),
                    R.drawable.ic_verification_register_code,
                    R.string.verification_type_diia_code_title,
                    verificationType = resultBankId,
                    maxAttempts = tryLeft,
                    onClick = dataActions.checkStatus
                )
            }
            // The only button with a subtitle, so VerificationTypeButton gives it the taller 90dp
            // height.
            if (resultDocuments != null) {
                VerificationTypeButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .then(
                            resolveClickModifier(
                                resultDocuments,
                                VerificationFormType.KYC,
                                dataActions,
                                tryLeft
                            )
                        ),
                    R.drawable.ic_verification_documents,
                    R.string.verification_type_documents_title,
                    R.string.verification_type_documents_subtitle,
                    verificationType = resultDocuments,
                    maxAttempts = tryLeft,
                    onClick = dataActions.checkStatus
                )
            }
        }
        SupportMenuButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp),
            icon = R.drawable.bg_menu_button,
            text = R.string.verification_support_title,
            onClick = remember(navigateAction) {
                {
                    navigateAction(VerificationNavigation.SUPPORT)
                }
            })
    }
}

/**
 * Defaults are read from resources only when a caller leaves an argument out. The title is held to
 * 230dp so longer text wraps under the icon.
 */
@Composable
fun StatusHeader(
    title: String = stringResource(id = R.string.verification_result_failed_title),
    subtitle: String = stringResource(id = R.string.verification_result_hard_error_subtitle)
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(R.drawable.ic_verification_result), contentDescription = "")
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = title,
            modifier = Modifier
                .width(230.dp),
            color = colorResource(id = R.color.app_color_default_primary_text),
            style = AppTypography.textStyle16_22(MaterialTheme.typography)
                .copy(textAlign = TextAlign.Center)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth(),
            color = colorResource(id = R.color.app_color_default_secondary_text),
            textAlign = TextAlign.Center,
            style = AppTypography.textStyle14_18Alt(MaterialTheme.typography)
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Draws one verification option. Its state comes from verificationType and maxAttempts: a pending
 * retry shows CountdownText, one try left shows the final-attempt line, and more tries show the
 * count against maxAttempts. The optional seasonedPlayer slot is drawn just before that status
 * line.
 */
@Composable
fun VerificationTypeButton(
    modifier: Modifier,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int? = null,
    seasonedPlayer: @Composable() (() -> Unit)? = null,
    onClick: () -> Unit,
    verificationType: VerificationType?,
    maxAttempts: Int
) {
    // Seconds are rounded up, so 35.0 gives 35 and 0.2 gives 1. A null type or a null delay gives
    // -1, which counts as no countdown.
    val nextAttemptSeconds =
        verificationType?.verificationTypeNextTryAfter?.let { ceil(it).toInt() } ?: -1
    val isCountingDownNextTry = nextAttemptSeconds > 0
    val availableTries = verificationType?.verificationTypeTotalTriesLeft ?: 0
    // Any one condition is enough to fade the content to 0.3 alpha. Fading only changes the look,
    // and taps are set by the modifiers.
    val isDisabled = isCountingDownNextTry || availableTries == 0 || maxAttempts == 0
    val contentAlpha = if (isDisabled) {
        0.3f
    } else {
        1f
    }
    // The caller's modifier, which may hold resolveClickModifier's clickable, is applied to the
    // whole surface before the height is set.
    Surface(
        modifier = modifier
            .height(if (subtitleRes == null) 72.dp else 90.dp),
        shape = RoundedCornerShape(4.dp),
        color = colorResource(id = R.color.app_color_default_menu_button_secondary),
        elevation = 0.dp,
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 6.dp, top = 8.dp, end = 6.dp, bottom = 8.dp)
                        .alpha(contentAlpha)
                ) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                    ) {
                        Image(
                            painter = painterResource(imageRes),
                            contentDescription = ""
                        )
                    }
                    // The text column is always clickable and calls onClick, here
                    // dataActions.checkStatus, even when the button is faded.
                    Column(
                        modifier = Modifier
                            .weight(3f)
                            .clickable(
                                true,
                                onClick = onClick
                            )
                    ) {
                        Text(
                            text = stringResource(id = titleRes),
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = colorResource(id = R.color.app_color_default_primary_text),
                            style = AppTypography.textStyle14_20Bold(MaterialTheme.typography)
                        )
                        subtitleRes?.let {
                            Text(
                                text = stringResource(id = it),
                                modifier = Modifier
                                    .fillMaxWidth(),
                                color = colorResource(id = R.color.app_color_default_secondary_text),
                                style = AppTypography.textStyle10_14Alt(MaterialTheme.typography)
                            )
                        }
                        when {
                            // Branches are checked in order, so a countdown hides the tries text.
                            // With 0 tries and no countdown, no branch matches and only the title
                            // lines show.
                            isCountingDownNextTry -> {
                                seasonedPlayer?.invoke()
                                CountdownText(Modifier.padding(top = 4.dp), nextAttemptSeconds, onClick)
                            }

                            availableTries == 1 -> {
                                seasonedPlayer?.invoke()
                                Text(
                                    text = stringResource(id = R.string.verification_type_final_attempt),
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = colorResource(id = R.color.app_color_default_secondary_text),
                                    style = AppTypography.textStyle12_16(MaterialTheme.typography)
                                )
                            }

                            // The text is filled with the type's own tries first and the overall
                            // maxAttempts second, for example "2" and "3".
                            availableTries > 1 -> {
                                seasonedPlayer?.invoke()
                                Text(
                                    text = stringResource(
                                        id = R.string.verification_type_available_attempt_set,
                                        availableTries.toString(),
                                        maxAttempts.toString()
                                    ),
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = colorResource(id = R.color.app_color_default_secondary_text),
                                    style = AppTypography.textStyle12_16(MaterialTheme.typography)
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Returns a plain Modifier unless every condition holds, and then returns a clickable that sends
 * formType to onVerificationTypeClick. Nothing here is composable, so it can be called outside
 * composition.
 */
@Stable
fun resolveClickModifier(
    type: VerificationType?,
    formType: VerificationFormType,
    dataActions: VerificationDataActions,
    tryLeft: Int
): Modifier {
    var modifier: Modifier = Modifier
    // toInt truncates, so a delay of 35.0 gives 35 and blocks the click. A null type makes the
    // safe-call result null, which is not 0, so the other checks never read a null type.
    if (tryLeft > 0 && type?.verificationTypeNextTryAfter?.toInt() == 0 && (type.verificationTypeTotalTriesLeft
            ?: 0) > 0
        && type.isVerificationTypeAvailable == true
    ) {
        modifier = Modifier.clickable(
            onClick = { dataActions.onVerificationTypeClick(formType) }
        )
    }
    return modifier
}

/**
 * Shows a status line and a mm:ss timer that counts down from seconds. It calls onFinished when
 * the count reaches zero, and it is only called with seconds above 0.
 */
@Composable
fun CountdownText(modifier: Modifier, seconds: Int, onFinished: () -> Unit) {
    // Kept across recompositions so the pattern is parsed once per composition of this timer.
    val formatter = remember { mutableStateOf(DateTimeFormat.forPattern("mm:ss")) }
    // The remembered start value is not keyed on seconds, so the first effect below resets it
    // whenever seconds changes.
    val remainingSeconds = remember { mutableIntStateOf(seconds) }


    // Restarts when seconds changes, which cancels the running loop. With seconds = 3, the value
    // goes 3, 2, 1, 0, one step per second, then the loop ends.
    LaunchedEffect(seconds) {
        remainingSeconds.intValue = seconds
        while (remainingSeconds.intValue > 0) {
            delay(1000L)
            remainingSeconds.intValue -= 1
        }
    }
    // snapshotFlow emits the current count and each change after it, so onFinished runs when the
    // value turns 0. The effect is keyed the same way, so a new seconds value starts a fresh
    // watch.
    LaunchedEffect(seconds) {
        snapshotFlow { remainingSeconds.intValue }
            .collect { if (it == 0) onFinished() }
    }


    // Adds the remaining seconds to midnight UTC and prints minutes and seconds, so 95 gives
    // 00:01:35 and shows "01:35".
    val time = LocalTime(0L, ISOChronology.getInstanceUTC()).plusSeconds(remainingSeconds.intValue)
    val formatted = formatter.value.print(time)
    val waitingText = stringResource(R.string.verification_type_subtitle_next_attempt)
    // The waiting label and the timer get separate span styles and colors, with a space between
    // them.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = AppTypography.textStyle10_14Alt(MaterialTheme.typography).toSpanStyle()
                .copy(color = colorResource(id = R.color.app_color_default_secondary_text))
        ) {
            append(waitingText)
        }
        append(" ")
        withStyle(
            style = AppTypography.textStyle12_16(MaterialTheme.typography).toSpanStyle()
                .copy(color = colorResource(id = R.color.app_color_default_tertiary_text))
        ) {
            append(formatted!!)
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The status label is a separate text above the combined label and timer line.
        Text(
            text = stringResource(id = R.string.verification_type_subtitle_status),
            modifier = Modifier
                .fillMaxWidth(),
            color = colorResource(id = R.color.app_color_default_tertiary_text),
            style = AppTypography.textStyle12_16(MaterialTheme.typography)
        )
        Text(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
