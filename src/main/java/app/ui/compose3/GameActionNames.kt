// The name the first commit's game buttons read for GamesScreenActions' member: the info icon selects the game (selectGame).
package app.ui.compose3

import app.games2.GamesScreenActions
import ua.pelrenor.data.network.retrofit.dto.response.Game

fun GamesScreenActions.onInfoClick(game: Game) = selectGame(game)
