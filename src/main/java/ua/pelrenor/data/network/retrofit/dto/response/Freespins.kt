/*
 * Pairs a reassignable nullable Freespin list with a non-null count, and nothing here ties that
 * count to the list size.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class Freespins(
    @b_2("list")
    var list: List<Freespin>?,
    @b_2("count")
    val count: Int
)
