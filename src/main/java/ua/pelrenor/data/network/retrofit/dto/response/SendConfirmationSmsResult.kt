package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

// результат отправки смс для подтверждения
class SendConfirmationSmsResult(
    @SerializedName("phone") val phone: String?,
    @SerializedName("timeEnd") val timeEnd: Long?,
    @SerializedName("timeResend") val timeResend: Long?
)
