package app.tickets.paging

import Q1.d_2
import app.tickets.charge.ChargeTicketItem
import app.tickets.operations.OperationItem
import app.ui.compose.DateFormats
import ua.pelrenor.data.network.retrofit.dto.response.ChargeTicket
import ua.pelrenor.data.network.retrofit.dto.response.Operation
import lazylist.z_2

class TicketListContent(
    val items: d_2,
    val kind: Int,
) : (z_2) -> Unit {

    override fun invoke(lazyListScope: z_2) {
        when (kind) {
            0 -> {
                // A null previous item (the first row, or after a null row) always forces a
                // header.
                var prevItem: ChargeTicket? = null
                for (index in 0 until items.c()) {
                    val currentItem = items.d()[index] as ChargeTicket?
                    // The date header is shown for the first item and whenever the date changes.
                    val needShowDivider = prevItem == null ||
                            DateFormats.formatMonthYear(prevItem.dateUnix) !=
                            currentItem?.let { DateFormats.formatMonthYear(it.dateUnix) }
                    // A null current item compares unequal to the previous date, so it gets a
                    // header. The !! still throws if b(index) returns null.
                    lazyListScope.item { ChargeTicketItem(items.b(index)!! as ChargeTicket, needShowDivider) }
                    prevItem = currentItem
                }
            }
            else -> {
                // Same grouping as kind 0, but keyed on formatDateLong instead of formatMonthYear.
                var previousOperation: Operation? = null
                for (index in 0 until items.c()) {
                    val operation = items.d()[index] as Operation?
                    val shouldShowMonth = previousOperation == null ||
                            DateFormats.formatDateLong(previousOperation.time) !=
                            operation?.let { DateFormats.formatDateLong(it.time) }
                    lazyListScope.item { OperationItem(items.b(index)!! as Operation, shouldShowMonth) }
                    previousOperation = operation
                }
            }
        }
    }
}
