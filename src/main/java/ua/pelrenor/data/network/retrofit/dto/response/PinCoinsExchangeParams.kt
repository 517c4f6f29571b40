/*
 * Carries exchange parameters decoded from JSON: level and level name, exchange course text,
 * wager, balances and a list of PinCoinsExchangeParamItem options.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import serialization.JsonName

data class PinCoinsExchangeParams (
    @field:JsonName("levelName")
    val levelName: String?,
    @field:JsonName("exchangeCourse")
    val exchangeCourse: String?,
    @field:JsonName("wager")
    val wager: Double?,
    @field:JsonName("pincoinsBalance")
    val pinCoinsBalance: Int?,
    @field:JsonName("bonusBalanceCasino")
    val bonusBalanceCasino: Double?,
    @field:JsonName("level")
    val level: Int?,
    @field:JsonName("sums")
    var sums: List<PinCoinsExchangeParamItem>?
)
