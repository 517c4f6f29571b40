package ua.pelrenor.data.network.retrofit.dto.response

import serialization.FieldName

/**
 * Unlike the sibling response models, both fields are non-null and mutable.
 */
data class TournamentsResult (
    @FieldName("championships")
    var championships: List<TournamentModel>,
    @FieldName("total")
    var total: Int,
)
