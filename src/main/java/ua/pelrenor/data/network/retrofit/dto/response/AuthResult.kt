/*
 * Gson response with nullable token and promo code text read from key promocodeInfo.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class AuthResult(
    @SerializedName("promocodeInfo")
    val promoCodeInfo: String?,
    @SerializedName("token")
    val token: String?,
)
