/*
 * Combines the profile flow, details, loading state and deviceIdRepository flow into
 * TournamentDetailsViewState and writes each result to _viewState. combine emits only after every
 * source has emitted once.
 */
package tournament

import app.profile2.flow
import kotlinx.coroutines.flow.combine

internal suspend fun CollectGamesCoroutine(viewModel: TournamentViewModel) = combine(
    viewModel.authRepository.profile.flow,
    viewModel._tournamentDetails,
    viewModel._loadingState,
    viewModel.authRepository.deviceIdRepository(),
) { language, details, loading, authorized ->
    TournamentDetailsViewState(language, details, loading, authorized)
}.collect {
    viewModel._viewState.value = it
}
