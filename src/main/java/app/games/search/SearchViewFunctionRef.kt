/*
 * Dispatches a one-argument callback by kind. Kind 0 launches a search for the given name, kind 1
 * finishes with the chosen provider as its result, and any other kind toggles a game's favorite.
 * Search and favorite work run in viewModelScope, so clearing the view model cancels them.
 */
package app.games.search

import androidx.lifecycle.viewModelScope
import base.finishWithResult
import common.CoroutineLaunchers
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import ua.pelrenor.ui.games.SelectedProviderResult

internal class SearchViewFunctionRef(
    private val viewModel: SearchViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * p1 must have the type the kind expects (String, ProviderSystemsItem or GameData), or the
     * cast throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val searchName = p1 as String
                viewModel.viewModelScope.launch { SearchCoroutine(viewModel, searchName)() }
            }
            1 -> {
                val item = p1 as ProviderSystemsItem
                // The selected provider is handed back to the caller as JSON
                val result = CoroutineLaunchers.toJson(SelectedProviderResult(item, 2))
                // The JSON goes back under the key RESULT_SELECTED_PROVIDER.
                viewModel.finishWithResult(mapOf("RESULT_SELECTED_PROVIDER" to result), 3)
            }
            else -> {
                val gameData = p1 as GameData
                viewModel.viewModelScope.launch { MarkFavoriteCoroutine(viewModel, gameData)() }
            }
        }
    }
}
