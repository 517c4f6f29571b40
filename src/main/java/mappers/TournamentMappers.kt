// App functions: the tournaments list's name for the details mapping, handing on to app.util.ParamSanitizer.
package mappers

import app.tournaments.model.TournamentDetails
import app.util.ParamSanitizer
import ua.pelrenor.data.network.retrofit.dto.response.TournamentDetailsResult

fun TournamentDetailsResult.toTournamentDetails(): TournamentDetails = ParamSanitizer.toTournamentDetails(this)
