/*
 * Holds a Bonus list, its count and a project string; only the list is nullable and replaceable.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class CancelBonusResult(
    @b_2("bonuses") var bonuses: List<Bonus>?,
    @b_2("countCasino") val bonusesCount: Int,
    @b_2("project") val project: String
)
