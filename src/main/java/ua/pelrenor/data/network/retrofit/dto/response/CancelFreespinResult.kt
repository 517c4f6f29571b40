/*
 * Holds a nullable, replaceable list of Freespin entries keyed list, plus a required count.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class CancelFreespinResult(
    @b_2("list") var list: List<Freespin>?,
    @b_2("count") val count: Int
)
