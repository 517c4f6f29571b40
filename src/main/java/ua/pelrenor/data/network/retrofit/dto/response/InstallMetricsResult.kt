/*
 * Maps eight JSON keys to nullable String properties of the same names, so any of them may be
 * null, including all five numbered subId fields.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import json.JsonName

data class InstallMetricsResult(
    @JsonName("streamId") val streamId: String?,
    @JsonName("source") val source: String?,
    @JsonName("mgapp") val mgapp: String?,
    @JsonName("subId1") val subId1: String?,
    @JsonName("subId2") val subId2: String?,
    @JsonName("subId3") val subId3: String?,
    @JsonName("subId4") val subId4: String?,
    @JsonName("subId5") val subId5: String?,
)
