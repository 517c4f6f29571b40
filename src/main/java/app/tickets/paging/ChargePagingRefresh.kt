// App function: ChargePagingViewModel's refresh, which PagingSourceFactory kind 1 calls: a new pager over a kind-0 factory (the ChargePagingSource), so the ticket history loads again from page 1.
package app.tickets.paging

import P1.X0_2
import P1.Z0_2
import P1.f
import P1.t0_2

fun ChargePagingViewModel.refresh() {
    pagingData.value = t0_2(X0_2(PagingSourceFactory(owner = this, kind = 0), null), null, Z0_2(30, 62)).f
}
