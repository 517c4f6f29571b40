/*
 * Id callbacks go to getTournamentResults when kind is 0 and to participate otherwise; game
 * callbacks always go to markFavorite.
 */
package tournament

import app.tournaments.model.TournamentGame

internal class TournamentActionRef(
    private val viewModel: TournamentViewModel,
    private val kind: Int,
) {
    fun dispatch(id: Long) = when (kind) {
        0 -> viewModel.getTournamentResults(id)
        else -> viewModel.participate(id)
    }

    fun dispatch(game: TournamentGame) = viewModel.markFavorite(game)
}
