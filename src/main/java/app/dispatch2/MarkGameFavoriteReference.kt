// App class: the games screen's favourite button, a reference to GamesViewModel.toggleFavorite.
package app.dispatch2

import androidx.lifecycle.viewModelScope
import app.games2.GamesViewModel
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.response.Game

class MarkGameFavoriteReference(
    private val receiver: GamesViewModel
) : (Game) -> Unit {
    override fun invoke(game: Game) {
        receiver.viewModelScope.launch {
            receiver.toggleFavorite(game)
        }
    }
}
