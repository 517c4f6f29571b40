/*
 * Holds a ticket-opening reply as immutable, non-null values, with amount and ticketNumber kept as
 * whole Int numbers.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class OpenTicketResponse(
    @b_2("alert")
    val alert: String,
    @b_2("amount")
    val amount: Int,
    @b_2("currency")
    val currency: String,
    @b_2("prizeName")
    val prizeName: String,
    @b_2("ticketNumber")
    val ticketNumber: Int,
    @b_2("type")
    val type: String
)
