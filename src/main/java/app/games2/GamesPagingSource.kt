/*
 * Loads the game list page by page for the paging library, using page numbers as keys and
 * converting each returned game into a GameItem. Each load sets the requested page number on the
 * shared request before calling the API.
 */
package app.games2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.GamesApi
import logging.AppLogger
import ua.pelrenor.data.network.retrofit.dto.request.GetGamesRequest

internal class GamesPagingSource(
    private val api: GamesApi,
    private val request: GetGamesRequest,
): PagingSource<Int, GameItem>() {
    /**
     * For a refresh, picks the page at the anchor position from its neighbour's keys: prevKey plus
     * one, else nextKey minus one (nextKey 4 gives page 3).
     */
    override fun getRefreshKey(state: PagingState<Int, GameItem>): Int? {
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.let { closestPage ->
                closestPage.prevKey?.plus(1)
                    ?: closestPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GameItem> {
        return try {
            // Starting with the very first page
            val page = params.key ?: 1
            // Loading the data here with retrofit; the shared request is moved to the requested page.
            val result = api.getGames(request.apply {
                pageNumber = page
            })
            val data = result.body()!!.games.map { game -> GameItem(game) }
            // Forward paging ends when this page equals the reported page count or comes back
            // empty (page 3 of 3 gives nextKey null). prevKey stays null, so nothing is loaded
            // before the first page.
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (page == result.body()!!.pagesCount || data.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Any exception is logged and handed to the pager as an error result.
            AppLogger.log()
            LoadResult.Error(e)
        }
    }
}
