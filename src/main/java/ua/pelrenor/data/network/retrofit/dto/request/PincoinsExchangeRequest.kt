/*
 * Body holding a single Int amount, serialized under the key amount.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import json.JsonName

data class PincoinsExchangeRequest(
    @JsonName("amount") val amount: Int
)
