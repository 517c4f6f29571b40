/*
 * Merges the profile, paging data, loading flag and device id flows and passes each combined value
 * to ViewStateCollector, so a new value is produced whenever any source emits.
 */
package tournaments

import app.profile2.flow
import collectors.ViewStateCollector
import kotlinx.coroutines.flow.combine
import tournament.TournamentTransform

class TournamentsCollector(
    private val viewModel: TournamentsViewModel
) {
    suspend fun collect() {
        combine(
            viewModel.authRepository.profile.flow,
            viewModel.pagingData,
            viewModel.loadingState,
            viewModel.authRepository.deviceIdRepository(),
            TournamentTransform(1, null)
        )
            .collect(
                ViewStateCollector(viewModel, 25)
            )
    }
}
