/*
 * Property names differ from their b_2 keys: currentPassword is keyed oldPassword,
 * newPasswordConfirm is keyed newPassword2.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

class ChangePasswordRequest(
    @b_2("oldPassword") val currentPassword: String,
    @b_2("newPassword") val newPassword: String,
    @b_2("newPassword2")  val newPasswordConfirm: String
)
