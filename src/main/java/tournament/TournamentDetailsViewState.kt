/*
 * Immutable snapshot built by CollectGamesCoroutine; details may be null.
 */
package tournament

import app.telemetry.Language
import app.tournaments.model.TournamentDetails

data class TournamentDetailsViewState(
    val appLanguage: Language,
    val tournamentDetails: TournamentDetails?,
    val loading: Boolean,
    val authorized: Boolean,
)
