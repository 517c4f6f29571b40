/*
 * Holds one bonus record in which all seventeen fields are nullable, so any of them may be left
 * empty, such as a missing end time or progress.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

/**
 * The constructor has no default values, so Kotlin code that builds a Bonus must pass every field,
 * using null where a value is absent.
 */
data class Bonus(
    @b_2("id") val id: Int?,
    @b_2("amount") val amount: Double?,
    @b_2("currency") val currency: String?,
    @b_2("name") val name: String?,
    @b_2("type") val type: String?,
    @b_2("wager") val wager: Double?,
    @b_2("dateEndUnix") val dateEndUnix: Long?,
    @b_2("dateFromUnix") val dateFromUnix: Long?,
    @b_2("progressSum") val progressSum: Double?,
    @b_2("sumToPlay") val sumToPlay: Double?,
    @b_2("cashOut") val cashOut: Double?,
    @b_2("isFreebet") val isFreebet: Boolean?,
    @b_2("frozen") val frozen: Boolean?,
    @b_2("progress") val progress: Double?,
    @b_2("isActive") val isActive: Boolean?,
    @b_2("leftToPlaySum") val leftToPlaySum: Double?,
    @b_2("project") val project: String?
)
