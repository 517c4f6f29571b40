/*
 * Pairs a prize place label with its text, both read as nullable strings.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import serialization.JsonName

data class PrizesItem(
    @field:JsonName("place")
    val place: String?,
    @field:JsonName("text")
    val text: String?
)
