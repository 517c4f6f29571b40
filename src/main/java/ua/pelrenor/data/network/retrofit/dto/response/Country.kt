/*
 * One country as three nullable strings: code, name and flag.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class Country (
    @b_2("code") val code : String?,
    @b_2("name") val name : String?,
    @b_2("flag") val flag : String?
)
