/*
 * Binds the JSON key "id" to gameId, next to a nullable isFavorite flag.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import json.JsonName

data class MarkFavoriteResult(
    @JsonName("id") val gameId: Long?,
    @JsonName("isFavorite") val isFavorite: Boolean?
)
