/*
 * Builds a pager whose sources fetch ticket history pages from the repository API through
 * pagingCharge, and exposes the pager's output as a Compose mutable state.
 */
package app.tickets.paging

import app.game.BaseViewModel
import androidx.compose.runtime.MutableState
import L.s1_2
import L.t_2
import P1.X0_2
import P1.Z0_2
import P1.t0_2
import ua.pelrenor.data.network.retrofit.dto.response.TicketsHistoryResponse
import P1.f

class ChargePagingViewModel : BaseViewModel() {

    val pagingData: MutableState<Any?>

    init {
        val config = Z0_2(30, 62)
        // With kind 0, the factory creates a new ChargePagingSource bound to this view model's
        // pagingCharge.
        val pagingSourceFactory = PagingSourceFactory(owner = this, kind = 0)
        val pager = t0_2(X0_2(pagingSourceFactory, null), null, config)
        pagingData = t_2.b1(pager.f, s1_2.a)
    }

    suspend fun pagingCharge(page: Int): TicketsHistoryResponse {
        return authRepository.api.getTicketsHistoryPage(page)
    }
}
