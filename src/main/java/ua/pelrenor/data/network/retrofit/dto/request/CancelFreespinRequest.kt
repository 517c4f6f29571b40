/*
 * The property is named id, but its b_2 key reads freespinId.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

data class CancelFreespinRequest(
    @b_2("freespinId") val id: Int
)
