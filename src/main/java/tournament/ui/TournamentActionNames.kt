// The names the first commit's tournament game cards read for TournamentActions' members and TournamentGame's item: each hands on to the member it stands for.
package tournament.ui

import app.startup.OrientationAngles
import app.tournaments.model.TournamentGame
import tournament.TournamentActions
import ua.pelrenor.data.network.retrofit.dto.response.TournamentGameItem

/** Play (real or demo): openGame. */
val TournamentActions.onPlayClick: (TournamentGameItem, OrientationAngles) -> Unit get() = openGame

/** The card's icon marks the game favourite: markGameFavorite. */
val TournamentActions.onIconClick: (TournamentGame) -> Unit get() = markGameFavorite

/** A tap on the card selects the game by its id (-1 for none): selectGame, which reads only the item's id. */
fun TournamentActions.onGameClick(gameId: Long) =
    selectGame(TournamentGame(TournamentGameItem(gameId, null, null, null, null), false))

/** The game's network item. */
val TournamentGame.item: TournamentGameItem get() = game
