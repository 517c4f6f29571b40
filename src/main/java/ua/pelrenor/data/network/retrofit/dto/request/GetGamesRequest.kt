/*
 * Paging and filter fields serialized under their @JsonName keys; only pageNumber is mutable,
 * defaulting to -1, and both ids default to 0.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import json.JsonName

data class GetGamesRequest(
    @JsonName("sectionName") val sectionName: String,
    @JsonName("typeID") val sectionTypeId: Long = 0,
    @JsonName("isFavorite") val favorite: Boolean = false,
    @JsonName("systemID") val systemId: Long = 0,
    @JsonName("gamesOnPage") val gamesOnPage: Int,
    @JsonName("pageNumber") var pageNumber: Int = -1,
)
