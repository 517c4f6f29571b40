package app.tickets.paging

import P1.l1_2
import P1.m1_2
import P1.n1_2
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
        // The first load has no key, so it starts at page 1.
        val currentPage = (params.a() as Int?) ?: 1
        val response = getList.invoke(currentPage)
        // Page 1 has no previous key. Next stops at pagesCount, so page 3 of 3 gives null.
        n1_2(
            response.tickets,
            if (currentPage == 1) null else currentPage - 1,
            if (currentPage < response.pagesCount) currentPage + 1 else null
        )
    } catch (e: Exception) {
        // Any exception becomes m1_2 and is not rethrown.
        e.printStackTrace()
        m1_2(e)
    }
}
