package app.game

import androidx.lifecycle.viewModelScope
import app.navigation.GameScreen
import com.google.gson.Gson
import destinations.buildRoute
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.data.network.retrofit.dto.response.Game

// Provides openGame() for screens that open games.
abstract class GameActions : BaseViewModel() {

    /** Opens the game route with the launch's init data, through the launcher's navigation callback. */
    private val openGameScreen: (Any?) -> Unit = { data ->
        uiController.authHandler.cashDeskListener?.invoke(buildRoute(GameScreen.instance.route, arrayOf("initData" to Gson().toJson(data))))
    }

    fun openGame(
        request: OpenGameRequest,
        launchUrl: String? = null,
        launchMode: String? = null,
        game: Game? = null,
        onResult: ((Any?) -> Unit)? = openGameScreen,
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
