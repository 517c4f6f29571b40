// App composable: the profile_settings screen: a switch each for the e-mail and the SMS offers, on while the stored profile's flag is not set.
package app.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.R
import ua.pelrenor.ui.views.TopBar

/**
 * The screen reads the profile and loading flows from a Koin-supplied view model; the switches
 * only reflect what those flows emit.
 */
@Composable
fun NotificationSettingsScreen(viewModel: NotificationSettingsViewModel = koinViewModel()) {
    // The initial value is null, and null != true, so both switches show as on until the profile
    // arrives.
    val profile by viewModel.profile.collectAsState(initial = null)
    // While a request is loading, both switches are disabled, so only one change at a time is
    // sent.
    val loading by viewModel.loadingState.collectAsState()
    Scaffold(
        topBar = { TopBar(title = stringResource(R.string.title_notification_settings), navigate = viewModel::navigateBack) }
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // Each switch is the inverse of its profile's "disabled" flag: true shows off, while
            // false or null shows on. The tags "email" and "sms" let tests find each switch.
            SwitchRow(stringResource(R.string.notifications_email), "email", profile?.emailNotificationDisabled != true, !loading, viewModel.emailToggle)
            SwitchRow(stringResource(R.string.notifications_sms), "sms", profile?.smsNotificationDisabled != true, !loading, viewModel.smsToggle)
        }
    }
}

@Composable
private fun SwitchRow(title: String, tag: String, checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        // The switch is controlled by the caller. It moves only when the profile flow emits a new
        // flag, and onCheckedChange just hands the requested state to the toggle.
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled, modifier = Modifier.testTag(tag))
    }
}
