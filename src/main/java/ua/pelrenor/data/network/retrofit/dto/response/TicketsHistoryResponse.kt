/*
 * Gson fills one page of results: its index, the page count, and that page's ChargeTicket list.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class TicketsHistoryResponse(
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("pagesCount") val pagesCount: Int,
    @SerializedName("tickets") val tickets: List<ChargeTicket>
)
