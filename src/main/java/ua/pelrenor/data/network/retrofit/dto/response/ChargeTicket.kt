/*
 * Charge ticket with six non-null fields: the amount is an Int and dateUnix is a Long.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class ChargeTicket(
    @b_2("amount") val amount: Int,
    @b_2("currency") val currency: String,
    @b_2("dateUnix") val dateUnix: Long,
    @b_2("status") val status: Int,
    @b_2("ticketNumber") val ticketNumber: Int,
    @b_2("type") val type: String
)
