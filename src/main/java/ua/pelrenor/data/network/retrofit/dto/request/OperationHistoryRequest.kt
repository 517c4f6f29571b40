/*
 * Paged query: status and type values plus a timeFrom to timeTo range, all serialized under
 * matching keys.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import json.JsonName

data class OperationHistoryRequest(
    @JsonName("page") val page: Int,
    @JsonName("status") val status: Int,
    @JsonName("timeFrom") val timeFrom: Long,
    @JsonName("timeTo") val timeTo: Long,
    @JsonName("type") val type: String
)
