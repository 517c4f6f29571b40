package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

/**
 * Request for sending a confirmation SMS.
 *
 * phone — phone number to send the confirmation to
 */
data class SendConfirmationSmsRequest(
    @b_2("phone")
    val phone: String
)
