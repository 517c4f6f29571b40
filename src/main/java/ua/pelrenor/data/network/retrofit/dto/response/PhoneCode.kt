/*
 * Describes one phone code entry, and every field is nullable, so callers must handle missing
 * values.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class PhoneCode(
    @b_2("country") val country: String?,
    @b_2("code") val code: String?,
    @b_2("order") val order: Int?,
    @b_2("minDigit") val minDigit: Int?,
    @b_2("maxDigit") val maxDigit: Int?,
    @b_2("logo") val logo: String?,
    @b_2("countryName") val countryName: String?
)
