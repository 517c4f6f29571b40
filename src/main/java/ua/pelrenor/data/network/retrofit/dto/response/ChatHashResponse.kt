/*
 * Wraps a single non-null hash string for chat.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class ChatHashResponse(
    @b_2("hash") val hash: String
)
