package app.promo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class PromoStatusCoroutine(
    private val viewModel: PromoViewModel
) : suspend (CoroutineScope) -> Unit {
    
    /**
     * combine emits once both flows have a value, then on every change of either; collect suspends
     * until cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Merges the loaded promo and the loading flag into one view state
        combine(viewModel.promoDetails, viewModel.loadingState) { promo, loading ->
            PromoDetailsViewState(promo, loading)
        }.collect { viewModel.updateState(it) };
    }
}
