// App view model: the games search sheet's: the query's matching games and providers of one section, the games offered when none match, favourites and opening a game.
package app.games.search

import app.game.GameActions
import kotlinx.coroutines.flow.MutableStateFlow
import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem

/** [providerId] is the section searched (sent as the request's sectionName). */
class SearchViewModel(val providerId: String) : GameActions() {

    /** Providers whose name or games match the query. */
    val systems = MutableStateFlow<List<ProviderSystemsItem>>(emptyList())

    /** Games of the section that match the query. */
    val games = MutableStateFlow<List<GameData>>(emptyList())

    /** Games offered when the query matches none (the section's popular and new ones). */
    val possibleGames = MutableStateFlow<List<GameData>>(emptyList())

    companion object {
        /** [list] with the favourite flag of game [gameId] set to [favorite] (null counts as not); the other rows unchanged. */
        fun withFavorite(viewModel: SearchViewModel, list: List<GameData>, gameId: Long, favorite: Boolean?): List<GameData> =
            list.map { if (it.game.id == gameId) it.copy(favorite = favorite == true) else it }
    }
}
