/*
 * Holds one verification option's type, availability, last update, retry delay and remaining
 * tries. Every field is nullable, so callers must handle null for each.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class VerificationType(

    @b_2("verification_type")
    val verificationType: String?,

    @b_2("is_available")
    val isVerificationTypeAvailable: Boolean?,

    @b_2("last_updated_at")
    val verificationTypeLastUpdatedAt: String?,

    @b_2("next_try_after")
    val verificationTypeNextTryAfter: Double?,

    @b_2("total_tries_left")
    val verificationTypeTotalTriesLeft: Int?,

    )
