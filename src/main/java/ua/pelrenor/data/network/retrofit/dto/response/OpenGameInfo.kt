/*
 * Game-open response whose fields are all non-null except request, which binds to the key
 * "incomingRequest" and reuses the OpenGameRequest request type; it nests a LaunchError.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import json.JsonName
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest

data class OpenGameInfo (
    @JsonName("action")
    val action: String,
    @JsonName("gameId")
    val gameId: Int,
    @JsonName("iframeType")
    val iframeType: Int,
    @JsonName("launchError")
    val launchError: LaunchError,
    @JsonName("url")
    val url: String,
    @JsonName("incomingRequest")
    val request: OpenGameRequest?
)
