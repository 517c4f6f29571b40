/*
 * Loads operation history by 1-based page number through a supplied suspend function and turns
 * each response into a Paging page, with neighbour keys taken from the page number and the
 * reported page count. Any exception becomes an error result instead of propagating.
 */
package history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import ua.pelrenor.data.network.retrofit.dto.response.OperationHistoryResponse

internal class HistoryPagingSource(private val getList: suspend (Int) -> OperationHistoryResponse) : PagingSource<Int, Any>() {
    /**
     * Finds the page closest to the anchor and recovers its own number from a neighbour key. For
     * example, prevKey 2 gives 3, and with no previous page, nextKey 2 gives 1. With no anchor the
     * result is null.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A null key means the first load, which starts at page 1.
            val page = params.key ?: 1
            val response = getList(page)
            // Page 1 has no previous key, and the next key stops at pagesCount: with 3 pages, page
            // 2 gives next 3 and page 3 gives null.
            LoadResult.Page(
                data = response.operations,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (page < response.pagesCount) page + 1 else null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The error is returned to Paging, which reports it through its load state instead of
            // crashing collection.
            LoadResult.Error(e)
        }
    }
}
