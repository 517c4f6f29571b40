/*
 * A no-argument function whose action depends on kind and targets a HistoryViewModel. Kind 0 opens
 * the filters modal, seeded with the current state and given an apply callback. Kind 1 calls
 * navigateWithParams. Any other kind returns a new HistoryPagingSource backed by pagingHistory.
 * The first two kinds return Unit.
 */
package history

internal class PagingSourceLambda(private val kind: Int, private val owner: HistoryViewModel) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
            // The modal starts from the three state values as they are at this call.
            val filters = FiltersData(
                status = owner.statusState.value,
                filter = owner.filterState.value,
                period = owner.periodState.value
            )
            // Apply writes all three states and then swaps in a new paging flow, so history
            // reloads from page 1 under the new filters.
            owner.showModal(
                    FiltersModalData(
                        filtersData = filters,
                        apply = { data ->
                            owner.statusState.value = data.status
                            owner.filterState.value = data.filter
                            owner.periodState.value = data.period
                            owner.pagingFlow.value = owner.createPagingFlow()
                        }
                    )
                )
                Unit
            }

            1 -> {
                owner.navigateWithParams()
                Unit
            }
            else -> HistoryPagingSource(owner::pagingHistory)
        }
    }
}
