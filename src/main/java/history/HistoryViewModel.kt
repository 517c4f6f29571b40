/*
 * Holds the history screen's period, provider filter and status as Compose state and exposes a
 * paged flow of operations. Each page load reads the state values current at that moment into its
 * request. To reload from page 1 with new filters, a fresh flow is built and stored in pagingFlow.
 */
package history

import androidx.compose.runtime.mutableStateOf
import app.game.BaseViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ua.pelrenor.data.network.retrofit.dto.request.OperationHistoryRequest
import ua.pelrenor.data.network.retrofit.dto.response.OperationHistoryResponse

class HistoryViewModel : BaseViewModel() {
    val periodState = mutableStateOf<PopupType>(MonthPeriod)
    val filterState = mutableStateOf<ProviderHolder>(OperationFilters.ALL)
    val statusState = mutableStateOf<InstallMetricsState>(SearchViewModel.ALL)
    /**
     * When this value is replaced with a new flow, as the filter apply callback does, paging
     * restarts from the first page.
     */
    val pagingFlow = mutableStateOf(createPagingFlow())

    fun createPagingFlow(): Flow<PagingData<Any>> {
        // Pager calls this factory for every new paging generation, so each refresh gets a fresh
        // source backed by pagingHistory.
        val pagingSourceFactory = { HistoryPagingSource(::pagingHistory) }
        // HistoryPagingSource ignores params.loadSize, so 30 does not bound how many operations a
        // page holds.
        return Pager(PagingConfig(pageSize = 30), pagingSourceFactory = pagingSourceFactory)
            .flow
    }

    suspend fun pagingHistory(page: Int): OperationHistoryResponse {
        val api = authRepository
        // The request carries the page, status type, period bounds and provider filter value, all
        // read at call time.
        val request = OperationHistoryRequest(
            page,
            statusState.value.type,
            periodState.value.from,
            periodState.value.to,
            filterState.value.value
        )
        return api.service.getOperationHistory(request)
    }

}
