/*
 * Holds one page of Operation entries plus currentPage and pagesCount for paging.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class OperationHistoryResponse(
    @b_2("currentPage")
    val currentPage: Int,
    @b_2("operations")
    val operations: List<Operation>,
    @b_2("pagesCount")
    val pagesCount: Int
)
