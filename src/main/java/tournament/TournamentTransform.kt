// App class: the shrunk build's merged combine transform; kind 1 builds the tournaments list's view state (TournamentsCollector).
package tournament

import androidx.paging.PagingData
import app.telemetry.Language
import kotlinx.coroutines.flow.Flow
import tournaments.TournamentsViewState
import ua.pelrenor.ui.tournaments.model.Tournament
import kotlin.coroutines.Continuation

class TournamentTransform(
    private val kind: Int,
    private val continuation: Continuation<*>?
) : suspend (Language, Flow<PagingData<Tournament>>, Boolean, Boolean) -> TournamentsViewState {

    /** The language, the list's pages, the loading flag and whether a player is logged in, as one state. */
    override suspend fun invoke(
        language: Language,
        tournaments: Flow<PagingData<Tournament>>,
        loading: Boolean,
        authorized: Boolean
    ): TournamentsViewState = TournamentsViewState(
        appLanguage = language,
        tournamentsFlow = tournaments,
        loading = loading,
        authorized = authorized
    )
}
