package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

/**
 * Search request body.
 *
 * - searchName: search query
 * - sectionName: section name
 */
data class SearchRequest(
    @b_2("searchName")
    val searchName: String,
    @b_2("sectionName")
    val sectionName: String
)
