/*
 * Pairs a nullable Bonus list that can be replaced, keyed casino, with a required count.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class Bonuses(
    @b_2("casino") var bonuses: List<Bonus>?,
    @b_2("countCasino") val bonusesCount: Int
)
