/*
 * Zero-argument action bound to a view model: kind 0 launches loadSections again in
 * viewModelScope, 1 opens providers, and any other value opens search.
 */
package app.games2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class GamesNavAction(
    private val viewModel: GamesViewModel,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch {
                    viewModel.loadSections()
                }
            }

            1 -> viewModel.navigate(ProviderAction.OPEN_PROVIDERS)
            else -> viewModel.navigate(ProviderAction.OPEN_SEARCH)
        }
    }
}
