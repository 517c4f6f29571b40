/*
 * Wraps a nullable list of PhoneCode entries, named list but tagged "default".
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class PhoneCodes(
    @b_2("default") val list: List<PhoneCode>?
)
