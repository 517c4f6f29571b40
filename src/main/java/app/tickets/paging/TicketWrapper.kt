/*
 * Immutable holder of one ticket's display fields, with data-class equality and copy.
 */
package app.tickets.paging

data class TicketWrapper(
    val title: Int,
    val image: Int,
    val description: String,
    val ticketNumber: String,
    val date: String
)
