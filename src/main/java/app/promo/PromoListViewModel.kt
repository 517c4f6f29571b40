// App class: the view model of the promotions list (promo): loads the promotions and opens one.
package app.promo

import androidx.lifecycle.viewModelScope
import app.games.MarketingActionRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.game.BaseViewModel

class PromoListViewModel : BaseViewModel() {
    val promos = MutableStateFlow<List<Promo>>(emptyList())

    init {
        viewModelScope.launch { loadPromos() }
    }

    suspend fun loadPromos() {
        loadingState.value = true
        val response = authRepository.api.getPromos()
        val items = response.body()
        if (response.isSuccessful && items != null) {
            // A promotion without an id cannot be opened and is left out.
            promos.value = items.filter { it.id != null }.map {
                val button = it.buttons?.firstOrNull()
                Promo(
                    it.id!!, it.name ?: "", it.promo, it.description ?: "", it.img, it.isDetailed ?: false,
                    it.isNew ?: false, it.endDate ?: 0L,
                    button?.let { b -> ActionButton(MarketingActionRouter.parseAction(b.action), b.name ?: "", b.url, it.id) }
                )
            }
        } else {
            handleError(response)
        }
        loadingState.value = false
    }
}
