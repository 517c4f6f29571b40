/*
 * Body with one ticketNumber, an Int serialized under the same key.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import json.JsonName

data class OpenTicketRequest(
    @JsonName("ticketNumber") val ticketNumber: Int
)
