/*
 * Data class read from a JSON response, with each property bound by @JsonName to the same key;
 * ticketsCount is its own field, not derived from the tickets list.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import json.JsonName

data class GiftBox (
    @JsonName("betsSum")
    val betsSum: Double,
    @JsonName("currency")
    val currency: String,
    @JsonName("sumToGetNext")
    val sumToGetNext: Double,
    @JsonName("tickets")
    val tickets: List<Ticket>,
    @JsonName("ticketsCount")
    val ticketsCount: Int,
    @JsonName("showDepositProgress")
    val showDepositProgress: Boolean
)
