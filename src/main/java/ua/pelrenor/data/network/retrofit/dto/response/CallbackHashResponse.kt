/*
 * Carries a single required string, keyed hash, under the property name callbackHashCode.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class CallbackHashResponse(
    @b_2("hash") val callbackHashCode: String
)
