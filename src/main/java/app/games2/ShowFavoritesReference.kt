/*
 * Provides a function value that starts the favourites flow in the view model's coroutine scope,
 * so a plain callback can trigger suspend work.
 */
package app.games2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ShowFavoritesReference(
    private val receiver: GamesViewModel,
): () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch {
            ShowFavoritesSuspend(receiver)()
        }
    }
}
