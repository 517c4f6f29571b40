/*
 * Play-button callback that starts a game through TournamentActions in real or demo mode.
 */
package tournament.ui

import app.startup.OrientationAngles
import tournament.TournamentActions
import ua.pelrenor.data.network.retrofit.dto.response.TournamentGameItem

public class GameModeCallback(
    private val actions: TournamentActions,
    private val tournamentGameItem: TournamentGameItem,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        // Only mode 0 plays REAL; 1 or any other nonzero value plays DEMO.
        if (mode != 0) {
            actions.onPlayClick(tournamentGameItem, OrientationAngles.DEMO)
        } else {
            actions.onPlayClick(tournamentGameItem, OrientationAngles.REAL)
        }
    }
}
