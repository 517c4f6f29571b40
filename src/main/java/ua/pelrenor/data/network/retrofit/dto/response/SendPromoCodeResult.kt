/*
 * Carries the server's reply to a sent promo code.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key showToast fills the field showSnackBar.
 */
data class SendPromoCodeResult(
    @SerializedName("msg") val msg: String?,
    @SerializedName("showToast") val showSnackBar: Boolean?
)
