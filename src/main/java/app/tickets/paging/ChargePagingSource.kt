/*
 * Fetches one page of ticket history at a time through the supplied getList function and wraps the
 * tickets as a paging page keyed by page number, starting from page 1 when no key is given.
 */
package app.tickets.paging

import P1.l1_2
import androidx.paging.PagingSource
import P1.q1_2
import P1.r1_2
import ua.pelrenor.data.network.retrofit.dto.response.TicketsHistoryResponse
import P1.a
import P1.b

class ChargePagingSource(
    val getList: suspend (Int) -> TicketsHistoryResponse,
) : q1_2() {

    override fun a(state: r1_2): Int? {
        return state.b
    }

    override suspend fun c(params: l1_2) = try {
        val currentPage = (params.a() as Int?) ?: 1
        val response = getList.invoke(currentPage)
        // Keys are 1-based. With pagesCount 3, page 1 gets no previous key and next key 2, and
        // page 3 gets previous key 2 and no next key.
        PagingSource.LoadResult.Page<Int, Any>(
            response.tickets,
            if (currentPage == 1) null else currentPage - 1,
            if (currentPage < response.pagesCount) currentPage + 1 else null
        )
    } catch (e: Exception) {
        // Any exception becomes PagingSource.LoadResult.Error<Int, Any> and is not rethrown.
        e.printStackTrace()
        PagingSource.LoadResult.Error<Int, Any>(e)
    }
}
