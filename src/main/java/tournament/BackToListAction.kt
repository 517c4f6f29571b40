/*
 * While loading is set, calls navigate with the tournaments and details routes and true; otherwise
 * calls navigateWithParams.
 */
package tournament

import app.navigation.TournamentDetailsScreen
import app.navigation.TournamentsScreen

internal fun BackToListAction(viewModel: TournamentViewModel) =
    if (viewModel.loading)
        viewModel.navigate(TournamentsScreen.instance.route, TournamentDetailsScreen.instance.route, true)
    else
        viewModel.navigateWithParams()
