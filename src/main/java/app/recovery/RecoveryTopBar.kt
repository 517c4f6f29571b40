// App composable: the recovery screen's top bar: its title and the way back.
package app.recovery

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ua.pelrenor.R
import ua.pelrenor.ui.views.TopBar

@Composable
fun RecoveryTopBar(viewModel: RecoveryViewModel) {
    TopBar(stringResource(R.string.title_recovery), navigate = { viewModel.handleNavAction(RecoveryNavAction.BACK) })
}
