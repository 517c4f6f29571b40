package app.game

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.data.network.retrofit.dto.response.Game

// Provides openGame() for screens that open games.
abstract class GameActions : BaseViewModel() {

    fun openGame(
        request: OpenGameRequest,
        launchUrl: String? = null,
        launchMode: String? = null,
        game: Game? = null,
        onResult: ((Any?) -> Unit)? = null,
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
