// App class: the view model of one promotion (promo_details): loads its details, shows them with the loading flag, and runs its action button.
package app.promo

import androidx.lifecycle.viewModelScope
import app.data.ApiService
import app.game.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** [loading] is the route's fromBanner flag: opened from a banner, going back shows the promotions list. */
class PromoViewModel(val promoId: Long, val loading: Boolean) : BaseViewModel() {
    val repository: ApiService get() = authRepository
    val config = PromoConfig()
    val promoDetails = MutableStateFlow<PromoDetails?>(null)
    private val mutableState = MutableStateFlow(PromoDetailsViewState(null, false))
    val state: StateFlow<PromoDetailsViewState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch(block = PromoStatusCoroutine(this))
        loadPromoDetails(promoId)
    }

    fun loadPromoDetails(promoId: Long) {
        viewModelScope.launch(block = LoadPromoDetailsCoroutine(this, promoId))
    }

    fun updateState(state: PromoDetailsViewState) {
        mutableState.value = state
    }

    fun onAction(button: ActionButton, openUrl: (String) -> Unit) {
        viewModelScope.launch(block = PromoActionCoroutine(button, this, openUrl))
    }

    fun navigateBack() = navigateWithParams()
}
