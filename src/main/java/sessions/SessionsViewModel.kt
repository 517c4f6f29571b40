/*
 * Holds the sessions screen state: the current session, a replaceable Paging flow and loadingState
 * are combined into SessionsViewState and handed to SessionStateCollector on viewModelScope.
 * Replacing pagingData with a new createPagingData() result makes the UI collect a fresh Pager.
 */
package sessions

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.flow.SessionStateCollector
import app.game.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.response.Session

class SessionsViewModel : BaseViewModel() {

    val uiState = MutableStateFlow(
        SessionsViewState(
            currentSession = null,
            sessionsFlow = emptyFlow(),
            loading = false,
        ),
    )

    /**
     * Initialized before init runs, so combine sees a Pager flow from the start; each Pager
     * creates a new SessionsPagingSource whenever it needs one.
     */
    val pagingData = MutableStateFlow(createPagingData())
    val currentSessionState = MutableStateFlow<Session?>(null)

    init {
        viewModelScope.launch {
            combine(
                currentSessionState,
                pagingData,
                loadingState,
                ::SessionsViewState,
            ).collect(SessionStateCollector(this@SessionsViewModel, 17))
        }
    }

    fun createPagingData(): Flow<PagingData<Session>> {
        val pagingConfig = PagingConfig(pageSize = 20)
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { SessionsPagingSource(this) },
        ).flow
    }
}
