/*
 * Describes one page of tournament results as Gson reads it: paging counters, the player's own
 * result and win flag, and three ResultModel lists.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class TournamentResultsModel (
    @SerializedName("currentLimit")
    val currentLimit: Int?,
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("isPlayerWin")
    val isPlayerWin: Boolean?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("totalItems")
    val totalItems: Int?,
    @SerializedName("totalPages")
    val totalPages: Int?,
    @SerializedName("playerResult")
    val playerResult: ResultModel?,
    @SerializedName("resultListAfter")
    val resultListAfter: List<ResultModel>?,
    @SerializedName("resultListBefore")
    val resultListBefore: List<ResultModel>?,
    @SerializedName("resultsList")
    val resultsList: List<ResultModel>?
)
