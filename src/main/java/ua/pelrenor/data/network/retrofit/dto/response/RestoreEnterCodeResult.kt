// DTO: answer of a right restore code: the hash that the new_password/{hash} route and SetNewPasswordRequest carry.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class RestoreEnterCodeResult(
    @b_2("hash") val hash: String?
)
