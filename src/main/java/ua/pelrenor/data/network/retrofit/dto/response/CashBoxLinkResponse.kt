/*
 * Holds one required string, keyed url, and has no other fields.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class CashBoxLinkResponse(
    @b_2("url") val url: String
)
