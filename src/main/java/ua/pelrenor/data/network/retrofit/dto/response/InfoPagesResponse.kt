/*
 * Wraps a list of InfoPage entries, and the list itself is nullable.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import json.JsonName

data class InfoPagesResponse(
    @JsonName("pages") val pages: List<InfoPage>?
)
