/*
 * Holds one page entry, and any of its three strings may be null.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import json.JsonName

data class InfoPage(
    @JsonName("page") val page: String?,
    @JsonName("name") val name: String?,
    @JsonName("link") val link: String?,
)
