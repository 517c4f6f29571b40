/*
 * Watches lifecycle events for a VerificationViewModel. On each ON_RESUME it launches
 * checkVerificationStatus in the view model's scope, so the status is refreshed whenever the
 * screen returns, and it ignores other events. onTopBar draws the app-name TopBar, whose navigate
 * action sends VerificationEvent_VerificationNavigation.
 */
package app.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.pelrenor.R
import ua.pelrenor.ui.views.TopBar

class VerificationScreenCallback(
    private val viewModel: VerificationViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.viewModelScope.launch {
                viewModel.checkVerificationStatus()
            }
        }
    }

    @Composable
    fun onTopBar() {
        TopBar(
            stringResource(R.string.app_name),
            navigate = { viewModel.navigate(VerificationEvent_VerificationNavigation) }
        )
    }
}
