// App class: the view model of the bonuses screen (route bonuses): the player's bonuses and free spins, cancelling one, playing free spins, and promo codes (also one that a push or a marketing action brings).
package i8

import androidx.lifecycle.viewModelScope
import app.game.GameActions
import app.game.load
import app.navigation.CasinoRoute
import app.navigation.PromoScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.data.network.retrofit.dto.request.SendPromoCodeRequest
import ua.pelrenor.data.network.retrofit.dto.response.Bonus
import ua.pelrenor.data.network.retrofit.dto.response.Freespin
import ua.pelrenor.ui.views.snackbar.SnackBarMessage

/**
 * [promoCodeFromPushNotification] is the route's argument: "empty" (or nothing) when the screen is opened
 * without a code, otherwise the code is activated once the screen opens.
 */
class BonusViewModel(
    val fromPushNotification: String,
    val promoCodeFromPushNotification: String
) : GameActions() {
    /** Null until the first answer; an empty list shows the empty tab. */
    val bonuses = MutableStateFlow<List<Bonus>?>(null)
    val freespins = MutableStateFlow<List<Freespin>?>(null)

    init {
        viewModelScope.launch {
            if (promoCodeFromPushNotification.isNotBlank() && promoCodeFromPushNotification != "empty") {
                sendPromoCode(promoCodeFromPushNotification)
            }
            loadBonuses()
            loadFreespins()
        }
    }

    suspend fun loadBonuses() = load({ authRepository.service.getBonuses() }) { bonuses.value = it.bonuses ?: emptyList() }

    suspend fun loadFreespins() = load({ authRepository.service.getFreespins() }) { freespins.value = it.list ?: emptyList() }

    /** A code the server takes shows its message and reloads both lists; a refused one shows the server's message. */
    suspend fun sendPromoCode(code: String) {
        loadingState.value = true
        val response = authRepository.service.sendPrmoCode(SendPromoCodeRequest(code.trim()))
        val body = response.body()
        loadingState.value = false
        if (!response.isSuccessful || body == null) {
            handleError(response)
            return
        }
        if (body.showSnackBar != false && !body.msg.isNullOrEmpty()) {
            showSnackBar(SnackBarMessage(description = body.msg))
        }
        loadBonuses()
        loadFreespins()
    }

    fun activatePromoCode(code: String) {
        viewModelScope.launch { sendPromoCode(code) }
    }

    fun cancelBonus(bonus: Bonus) {
        viewModelScope.launch(block = CancelBonusTask(this, bonus, null))
    }

    fun cancelFreespin(freespin: Freespin) {
        viewModelScope.launch(block = CancelFreespinTask(this, freespin, null))
    }

    /** Opens a game through the app's game launcher (GameActions.openGame). */
    fun launchGame(request: OpenGameRequest) {
        openGame(request)
    }

    fun onAction(item: BonusListItem) {
        when (item) {
            BonusListItem.PROMOTIONS -> navigate(PromoScreen.instance.route)
            BonusListItem.GAMES -> navigate(CasinoRoute.routeWithoutParameters(CasinoRoute.CASINO))
        }
    }
}
