/*
 * Click callback for a tournament game that forwards either the game itself or its id to
 * TournamentActions, with the target picked by the order of the constructor arguments.
 */
package tournament.ui

import app.tournaments.model.TournamentGame
import tournament.TournamentActions

public class GameActionCallback private constructor(
    private val variant: Int,
    private val actions: TournamentActions,
    private val game: TournamentGame
) : () -> Unit {

    public constructor(actions: TournamentActions, game: TournamentGame) : this(0, actions, game)

    /**
     * Game-first argument order routes to onGameClick.
     */
    public constructor(game: TournamentGame, actions: TournamentActions) : this(1, actions, game)

    override fun invoke() {
        when (variant) {
            0 -> actions.onIconClick(game)
            else -> {
                val id = game.item.id
                // A missing id is sent as -1.
                val gameId = id ?: -1L
                actions.onGameClick(gameId)
            }
        }
    }
}
