/*
 * Pairs a non-null list of Game items with a non-null total page count.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class Games(
    @b_2("games")
    val games: List<Game>,
    @b_2("pagesCount")
    val pagesCount: Int
)
