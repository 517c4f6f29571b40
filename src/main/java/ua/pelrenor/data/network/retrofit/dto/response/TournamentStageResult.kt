package ua.pelrenor.data.network.retrofit.dto.response

import serialization.FieldName

/**
 * Both texts are nullable, so an absent key gives null rather than an empty string.
 */
data class TournamentStageResult (
    @FieldName("subTitle")
    val subTitle: String?,
    @FieldName("description")
    val description: String?
)
