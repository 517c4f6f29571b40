/*
 * Holds one pincoins exchange option read from JSON, pairing a pincoins amount with a bonus amount
 * and an active flag.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import serialization.JsonName

data class PinCoinsExchangeParamItem (
    @field:JsonName("pincoinsAmount")
    val pinCoinsAmount: Int?,
    @field:JsonName("bonusAmount")
    val bonusAmount: Double?,
    @field:JsonName("active")
    val active: Boolean?
)
