/*
 * Wraps one page of sessions and keeps the current session apart from the list.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key currPage fills currentPage, and every field is nullable.
 */
data class SessionsResponse(
    @SerializedName("pagesCount") val pagesCount: Int?,
    @SerializedName("currPage") val currentPage: Int?,
    @SerializedName("currentSession") val currentSession: Session?,
    @SerializedName("sessions") val sessions: List<Session>?
)
