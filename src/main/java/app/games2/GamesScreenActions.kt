/*
 * Groups the callbacks the games screen uses for section choice, navigation, search, favourites
 * and opening or selecting a game, so composables receive them as one value.
 */
package app.games2

import app.dispatch2.MarkGameFavoriteReference
import app.sections.SelectAllGameSectionReference
import ua.pelrenor.data.network.retrofit.dto.response.Game

data class GamesScreenActions(
    val selectSection: SelectSectionReference,
    val openProviders: GamesNavAction,
    val openSearch: GamesNavAction,
    val showFavorites: ShowFavoritesReference,

    val selectAllGameSection: SelectAllGameSectionReference,
    val markGameFavorite: MarkGameFavoriteReference,

    val openGame: OpenGameFunction,
    val selectGame: (Game) -> Unit
)
