/*
 * Loads one page of stage results in UAH, using the view model's resultsLimit and resultsPage, and
 * merges it into results. Result rows build up across calls. Totals, the rows before and after,
 * and the player's own entry always come from the latest response. Each call relies on the
 * counters that the previous call left behind.
 */
package tournament

import app.collections.ResultList
import app.tournaments.model.ResultItem
import app.tournaments.model.TournamentResults
import app.util.ParamSanitizer

suspend fun TournamentViewModel.LoadTournamentResults(stageId: Long) {
    loadingState.value = true
    val pageSize = resultsLimit
    val currentPage = resultsPage
    val result = apiService.pelrenorApi.getTournamentResults("UAH", tournamentId, stageId, pageSize, currentPage)
    if (result?.isSuccessful == true) {
        result.body()?.let {
            val resultsList = it.resultsList
            // An empty or missing list stores nothing and does not advance the counters, so the
            // next call asks for the same page again.
            if (!resultsList.isNullOrEmpty()) {
                val itemPlayer = it.playerResult?.let {
                    ParamSanitizer.toResultItem(it)
                }
                // Missing numbers default to 0 and a missing win flag to false.
                val limit = it.currentLimit ?: 0
                val page = it.currentPage ?: 0
                val isWin = it.isPlayerWin ?: false
                val after = it.resultListAfter?.map {
                    ParamSanitizer.toResultItem(it)
                } ?: emptyList()
                val before = it.resultListBefore?.map {
                    ParamSanitizer.toResultItem(it)
                } ?: emptyList()

                val list = ResultList<ResultItem>()
                it.resultsList?.let { data ->
                    list.addAll(data.map {
                        ParamSanitizer.toResultItem(it)
                    })
                }
                val size = it.pageSize ?: 0
                val total = it.totalItems ?: 0
                val totalPages = it.totalPages ?: 0

                val stored = results.value

                // With stored results, the new rows are added to the stored ResultList object
                // itself, so that instance keeps growing, and every other field is replaced.
                results.value = if (stored != null) {
                    TournamentResults(
                        currentLimit = limit,
                        currentPage = page,
                        isPlayerWin = isWin,
                        pageSize = size,
                        totalItems = total,
                        totalPages = totalPages,
                        resultsList = stored.resultsList?.apply { addAll(list) } ?: ResultList(),
                        resultListAfter = after,
                        resultListBefore = before,
                        playerResult = itemPlayer
                    )
                } else {
                    TournamentResults(
                        currentLimit = limit,
                        currentPage = page,
                        isPlayerWin = isWin,
                        pageSize = size,
                        totalItems = total,
                        totalPages = totalPages,
                        resultsList = list,
                        resultListAfter = after,
                        resultListBefore = before,
                        playerResult = itemPlayer
                    )
                }

                // Starting from 0, resultsPage goes 0, then 5, then 15, then 25 over successive
                // non-empty pages.
                resultsLimit = 10
                // The first page holds 5 results, each further page 10
                resultsPage += if (resultsPage == 0) 5 else 10
            }
        }
    } else {
        // Clearing results makes the next success start a fresh list; resultsLimit and resultsPage
        // are not reset here.
        results.value = null
        handleError(result)
    }
    loadingState.value = false
}
