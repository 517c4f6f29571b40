// App composable: the verification screen's top bar; its back arrow leaves the screen.
package app.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ua.pelrenor.R
import ua.pelrenor.ui.views.TopBar

@Composable
fun VerificationTopBar(viewModel: VerificationViewModel) {
    TopBar(stringResource(R.string.verification), navigate = { viewModel.navigate(VerificationNavigation.BACK) })
}
