/*
 * Snapshot the tournaments screen renders: interface language, the paged tournament list, the
 * loading flag and whether the user is authorized.
 */
package tournaments

import androidx.paging.PagingData
import app.telemetry.Language
import kotlinx.coroutines.flow.Flow
import ua.pelrenor.ui.tournaments.model.Tournament

data class TournamentsViewState(
    val appLanguage: Language,
    val tournamentsFlow: Flow<PagingData<Tournament>>,
    val loading: Boolean,
    val authorized: Boolean
)
