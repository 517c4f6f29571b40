/*
 * Kind 0 yields a new ChargePagingSource over owner's pagingCharge; other kinds call
 * owner.refresh() and return Unit.
 */
package app.tickets.paging

class PagingSourceFactory(
    val owner: ChargePagingViewModel,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> ChargePagingSource(owner::pagingCharge)
            else -> {
                owner.refresh()
                Unit
            }
        }
    }
}
