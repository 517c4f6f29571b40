/*
 * Invoking it calls reloadTournamentDetails on the view model when currentState is 0, and refresh
 * otherwise.
 */
package tournament

internal class RefreshAction(
    private val viewModel: TournamentViewModel,
    private val currentState: Int,
) {
    operator fun invoke() = when (currentState) {
        0 -> viewModel::reloadTournamentDetails
        else -> viewModel::refresh
    }.invoke()
}
