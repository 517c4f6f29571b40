package ua.pelrenor.data.network.retrofit.dto.response

import serialization.FieldName

data class TournamentResultsModel (
    @FieldName("currentLimit")
    val currentLimit: Int?,
    @FieldName("currentPage")
    val currentPage: Int?,
    @FieldName("isPlayerWin")
    val isPlayerWin: Boolean?,
    @FieldName("pageSize")
    val pageSize: Int?,
    @FieldName("totalItems")
    val totalItems: Int?,
    @FieldName("totalPages")
    val totalPages: Int?,
    @FieldName("playerResult")
    val playerResult: ResultModel?,
    @FieldName("resultListAfter")
    val resultListAfter: List<ResultModel>?,
    @FieldName("resultListBefore")
    val resultListBefore: List<ResultModel>?,
    @FieldName("resultsList")
    val resultsList: List<ResultModel>?
)
