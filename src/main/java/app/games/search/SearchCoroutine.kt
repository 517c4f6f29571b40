/*
 * Runs a search for the query under the view model's provider and fills systems, games and
 * possibleGames from the response. loadingState stays true while the call runs.
 */
package app.games.search

import ua.pelrenor.data.network.retrofit.dto.request.SearchRequest

internal class SearchCoroutine(
    private val viewModel: SearchViewModel,
    private val query: String,
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        val authApi = viewModel.authRepository
        val searchResultResponse = authApi.api.search(SearchRequest(query, viewModel.providerId))
        // On a null or failed response the response goes to handleError, and all three lists keep
        // their earlier contents.
        if (searchResultResponse != null && searchResultResponse.isSuccessful) {
            val result = searchResultResponse.body()
            // Each list is replaced only when its field is present in the body, so a missing field
            // keeps the previous value.
            result?.systems?.let {
                viewModel.systems.value = it
            }
            result?.games?.map {
                // A missing favorite flag counts as not favorite.
                GameData(it, it.favorite ?: false)
            }?.let {
                viewModel.games.value = it
            }
            result?.possibleGames?.map {
                GameData(it, it.favorite ?: false)
            }?.let {
                viewModel.possibleGames.value = it
            }
        } else {
            viewModel.handleError(searchResultResponse)
        }
        // Reached only if no exception escapes the request above; otherwise loadingState stays
        // true.
        viewModel.loadingState.value = false
    }
}
