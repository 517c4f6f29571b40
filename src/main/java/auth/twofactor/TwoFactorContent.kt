// App composable: the two_factor route's screen (the shrunk build's w3.a_2.V in its scaffold): turn two-factor authentication on, or off with the SMS code.
package auth.twofactor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.navigation.RouteTitle
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.loading.PreLoaderContent
import ua.pelrenor.ui.views.textfield.SimpleTextField

/** With two-factor authentication on, "Turn off" sends a code; the code field and its resend timer follow. */
@Composable
fun TwoFactorContent(viewModel: TwoFactorViewModel = koinViewModel()) {
    // The state comes from ProfileCollectorContinuation, which combines the stored profile, the
    // resend timer and the loading flag, so a profile saved after a confirmed code redraws this
    // screen.
    val state = viewModel.viewState.collectAsState()
    val profile = state.value.profile
    val resendInfo = state.value.resendInfo
    // The typed code is kept only in this composition; the view model sees it only when Confirm
    // sends it.
    val code = remember { mutableStateOf("") }
    Box {
        RouteTitle(stringResource(R.string.title_two_factor)) {
            // Until a profile is stored, nothing but the loader can show.
            if (profile != null) {
                // A null twoFactorAuthEnabled counts as off, because only true reaches the other
                // two branches.
                if (profile.twoFactorAuthEnabled != true) {
                    Text("Two-factor authentication is off", Modifier.padding(vertical = 12.dp))
                    BtnPrimaryMedium(Modifier.fillMaxWidth(), text = "Turn on", onClick = { viewModel.enableTwoFactor() })
                } else if (!resendInfo.resendAvailable) {
                    // This branch is reached when two-factor authentication is on and no code is
                    // awaited: resendAvailable is false before any disable request and is set
                    // false again after a confirmed code.
                    Text("Two-factor authentication is on", Modifier.padding(vertical = 12.dp))
                    BtnPrimaryMedium(Modifier.fillMaxWidth(), text = "Turn off", onClick = { viewModel.disableTwoFactor() })
                } else {
                    // disableTwoFactor sets resendAvailable to true, so this code entry appears
                    // once the SMS has been asked for.
                    Text(stringResource(R.string.acc_recovery_code_sent), Modifier.padding(vertical = 12.dp))
                    SimpleTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = stringResource(R.string.code))
                    // Seconds come from integer division, so 65400 ms shows 65 s, and 800 ms shows
                    // 0 s while still counting.
                    if (resendInfo.timeRemainingMs > 0) {
                        Text(stringResource(R.string.acc_recover_verification_code) + " ${resendInfo.timeRemainingMs / 1000} s", Modifier.padding(vertical = 12.dp))
                    } else {
                        // When the timer reaches zero, the link calls disableTwoFactor again,
                        // which asks for a new SMS and stores a new resend time.
                        Text(
                            stringResource(R.string.acc_recovery_resend_code),
                            Modifier.padding(vertical = 12.dp).clickable { viewModel.disableTwoFactor() },
                            textDecoration = TextDecoration.Underline,
                        )
                    }
                    // The button stays disabled while the field is empty; any other text is sent
                    // unchanged.
                    BtnPrimaryMedium(Modifier.fillMaxWidth(), text = stringResource(R.string.confirm), onClick = { viewModel.confirmSms2Fa(code.value) }, enabled = code.value.isNotEmpty())
                }
            }
        }
        // The loader is drawn after RouteTitle inside the Box, so it covers the content while
        // loading is true.
        if (state.value.loading) PreLoaderContent()
    }
}
