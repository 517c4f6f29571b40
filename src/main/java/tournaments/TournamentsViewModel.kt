/*
 * Holds the tournaments screen state: the id of the tournament being handled, the view state, a
 * paging flow that can be rebuilt, and an event stream that the helper classes in this package
 * write to. On start it launches the collector that feeds the view state.
 */
package tournaments

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.game.BaseViewModel
import app.telemetry.Language
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class TournamentsViewModel : BaseViewModel() {
    var tournamentId: Long? = null

    val viewState = MutableStateFlow(
        TournamentsViewState(
            appLanguage = Language.UKRAINIAN,
            tournamentsFlow = emptyFlow(),
            loading = false,
            authorized = false
        )
    )
    val pagingData = MutableStateFlow(
        createPagingData()
    )
    /**
     * With no replay or buffer, an event emitted while nothing collects sharedEvents is dropped.
     */
    val events = MutableSharedFlow<Any>()
    val sharedEvents = events.asSharedFlow().shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        0
    )

    init {
        viewModelScope.launch {
            TournamentsCollector(this@TournamentsViewModel).collect()
        }
        launchAction { pagingData.value = createPagingData() }
        observeFirstEmission { pagingData.value = createPagingData() }
    }

    /**
     * Each call makes a new Pager whose first source starts again at Active, cached in
     * viewModelScope so that collectors share the loaded pages.
     */
    fun createPagingData() = Pager(
        PagingConfig(pageSize = 2)
    ) {
        TournamentsPagingSource(viewModel = this@TournamentsViewModel)
    }.flow.cachedIn(viewModelScope)
}
