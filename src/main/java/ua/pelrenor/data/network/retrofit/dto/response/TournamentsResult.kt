/*
 * Wraps the championships list of TournamentModel with its total count from JSON.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class TournamentsResult (
    @SerializedName("championships")
    var championships: List<TournamentModel>,
    @SerializedName("total")
    var total: Int,
)
