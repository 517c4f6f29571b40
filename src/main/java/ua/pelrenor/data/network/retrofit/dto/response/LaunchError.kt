/*
 * Pairs an integer error code with its message, and neither is nullable.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import json.JsonName

data class LaunchError (
    @JsonName("code")
    val code: Int,
    @JsonName("msg")
    val msg: String
)
