/*
 * Single-field body carrying fpSessionId under the same JSON key.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import json.JsonName

class LogoutRequest(
    @JsonName("fpSessionId") val fpSessionId: String
)
