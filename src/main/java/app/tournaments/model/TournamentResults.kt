/*
 * One page of tournament results with paging counts, a win flag, the player's row or null, and
 * before, after and main result lists.
 */
package app.tournaments.model

import app.collections.ResultList

data class TournamentResults(
    val currentLimit: Int,
    val currentPage: Int,
    val isPlayerWin: Boolean,
    val pageSize: Int,
    val totalItems: Int,
    val totalPages: Int,
    val playerResult: ResultItem?,
    val resultListAfter: List<ResultItem>,
    val resultListBefore: List<ResultItem>,
    val resultsList: ResultList<ResultItem>
)
