/*
 * Bonus project, numeric id and returnActive flag, each under its own b_2 key.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

data class CancelBonusRequest(
    @b_2("bonusProject") val bonusProject: String,
    @b_2("id") val id: Int,
    @b_2("returnActive") val returnActive: Boolean
)
