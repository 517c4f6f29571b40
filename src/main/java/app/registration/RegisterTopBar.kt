// App composable: the registration screen's top bar; its icon leads back.
package app.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ua.pelrenor.R
import ua.pelrenor.ui.views.TopBar

@Composable
fun RegisterTopBar(viewModel: RegistrationViewModel) {
    TopBar(
        title = stringResource(R.string.title_registration),
        navigate = { viewModel.navigate(NavigationAction.BACK) }
    )
}
