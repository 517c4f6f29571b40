/*
 * Supplies the lifecycle callback that refreshes the screen on resume after a game was opened. It
 * also supplies the top bar, which is given viewModel::backToList as its last argument.
 */
package tournament

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.theme.AppTypography as TextStyleProvider
import ua.pelrenor.R
import ua.pelrenor.ui.views.TopBar

internal fun tournamentLifecycleObserver(viewModel: TournamentViewModel): (LifecycleOwner, Lifecycle.Event) -> Unit =
    { _, event ->
        // Reload once the screen is shown again after a game was opened from it
        if (event == Lifecycle.Event.ON_RESUME) {
            // OpenGameAction sets this flag, so a resume that happens before any game was opened
            // skips the refresh.
            if (viewModel.gameOpened) {
                viewModel.refresh()
            }
        }
    }

@Composable
fun TournamentScreenLambda(viewModel: TournamentViewModel) {
    // The title comes from the tournaments_title string resource.
    TopBar(
        stringResource(R.string.tournaments_title),
        L0.i_2(5),
        TextStyleProvider.textStyle12_16(G.O3_2.b.current),
        10.dp,
        viewModel::backToList,
    )
}
