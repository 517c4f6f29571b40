/*
 * Applies the result of choosing a provider. A null result does nothing, and a null provider falls
 * back to all games. Otherwise the view model switches to that provider and reloads.
 */
package app.games2

import ua.pelrenor.data.network.retrofit.dto.request.GetGamesRequest
import ua.pelrenor.ui.games.SelectedProviderResult

class SelectProviderSuspend(
    private val result: SelectedProviderResult?,
    private val viewModel: GamesViewModel
) {
    suspend operator fun invoke() {
        result?.let {
            val provider = it.provider
            if (provider == null) {
                GamesViewModel.selectAllGames(viewModel)
            } else {
                viewModel.selectedSectionState.value = ProviderState(null, provider, 1)
                // A new request replaces the old one before the refresh, with 30 games per page. A
                // provider without an id sends 0.
                viewModel.request = GetGamesRequest(
                    sectionName = viewModel.sectionName,
                    systemId = provider.id ?: 0,
                    gamesOnPage = 30
                )
                viewModel.refreshPaging()
            }
        }
    }
}
