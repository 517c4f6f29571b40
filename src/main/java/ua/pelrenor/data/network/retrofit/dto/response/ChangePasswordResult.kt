/*
 * Password change reply with a nullable message and a nullable Int status.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class ChangePasswordResult (
    @b_2("message") val message : String?,
    @b_2("status") val status : Int?
)
