package app.game

import androidx.lifecycle.viewModelScope
import app.navigation.GameScreen
import com.google.gson.Gson
import destinations.buildRoute
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.data.network.retrofit.dto.response.Game
import ua.pelrenor.ui.games.game.OpenGameInitData

// Provides openGame() for screens that open games.
abstract class GameActions : BaseViewModel() {

    /** Opens the game route with the launch's init data and [game]'s name (its title), through the launcher's navigation callback. */
    private fun openGameScreen(game: Game?): (Any?) -> Unit = { data ->
        val initData = (data as OpenGameInitData).copy(name = game?.name)
        uiController.authHandler.cashDeskListener?.invoke(buildRoute(GameScreen.instance.route, arrayOf("initData" to Gson().toJson(initData))))
    }

    fun openGame(
        request: OpenGameRequest,
        launchUrl: String? = null,
        launchMode: String? = null,
        game: Game? = null,
        onResult: ((Any?) -> Unit)? = openGameScreen(game),
    ) {
        viewModelScope.launch {
            // Loading stays true until authHandler.launch returns, then clears whatever the
            // outcome.
            loadingState.value = true
            uiController.authHandler.launch(request, launchUrl, launchMode, game, onResult)
            loadingState.value = false
        }
    }
}
