/*
 * Pages tournaments from the lobby endpoint one status after another, Active, then Upcoming, then
 * Past, so one list shows all three in that order. Keys are item offsets within the current
 * status. The source keeps the current status and the last reported total as mutable state, so
 * each instance walks the sequence once and a new instance starts again at Active.
 */
package tournaments

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingState
import logging.Logger
import ua.pelrenor.data.network.retrofit.dto.response.TournamentModel
import ua.pelrenor.ui.tournaments.model.Tournament
import ua.pelrenor.ui.tournaments.model.TournamentStatus

class TournamentsPagingSource(
    private val viewModel: TournamentsViewModel
) : PagingSource<Int, Tournament>() {
    companion object {
        private const val DEFAULT_PAGE_SIZE = 10
    }

    /**
     * It is -1 until the first successful response, and afterwards holds the total reported for
     * the status last loaded.
     */
    private var total = -1
    private var status = TournamentStatus.Active
    /**
     * Fixed at 10 per request, so the load size from the Pager's config is not used here.
     */
    private val pageSize = DEFAULT_PAGE_SIZE

    override fun getRefreshKey(state: PagingState<Int, Tournament>): Int? {
        // Keys are offsets within one status and do not say which status they belong to, so a
        // refresh starts again from offset 0 of Active, as a new source does.
        return null
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): PagingSource.LoadResult<Int, Tournament> {
        val skipPage = params.key ?: 0
        return try {
            val response = viewModel
                .authRepository
                .api
                .getTournamentLobby(
                    "UAH",
                    skipPage,
                    pageSize,
                    status.status
                )
            // A null response or body becomes an exception, so it ends up as LoadResult.Error, the
            // same as a network failure.
            val body = response?.body() ?: throw Exception("body is null")
            total = body.total
            body
                .championships
                .toPage(skipPage)
        } catch (e: Exception) {
            Logger.logError()
            PagingSource.LoadResult.Error(e)
        }
    }

    private fun List<TournamentModel>.toPage(currentPage: Int):
            PagingSource.LoadResult.Page<Int, Tournament> {
        val tournaments = map { it.toLocalTournament() }
        // When the current status is exhausted, move on to the next status and start again from 0
        val nextParam: Int? = when {
            // With a total of 20 and pages of 10, offsets 0 and 10 chain on and the load at offset
            // 20 switches status. If an offset never equals the total, an empty page ends the
            // status instead, and Past ends the list with a null key.
            currentPage == total || tournaments.isEmpty() -> {
                when (status) {
                    TournamentStatus.Active -> {
                        status = TournamentStatus.Upcoming
                        0
                    }

                    TournamentStatus.Upcoming -> {
                        status = TournamentStatus.Past
                        0
                    }

                    TournamentStatus.Past -> {
                        null
                    }
                }
            }

            else -> {
                currentPage + pageSize
            }
        }
        return PagingSource.LoadResult.Page(
            data = tournaments,
            prevKey = null,
            nextKey = nextParam
        )
    }
}
