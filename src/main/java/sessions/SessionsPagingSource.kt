/*
 * Pages sessions from the session service for Paging, starting at page 1, and pushes each
 * response's current session and loading flag into SessionsViewModel state.
 */
package sessions

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import ua.pelrenor.data.network.retrofit.dto.response.Session

class SessionsPagingSource(private val viewModel: SessionsViewModel) : PagingSource<Int, Session>() {

    /**
     * The refresh key is taken from the page nearest the anchor: a prevKey of 2 gives 3, and
     * otherwise it is nextKey minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, Session>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Session> = try {
        val currentPage = params.key ?: 1
        viewModel.loadingState.value = true
        val response = viewModel.authRepository.sessionService.getSessions(currentPage)
        val listResponse = response.body()
        viewModel.currentSessionState.value = listResponse?.currentSession
        viewModel.loadingState.value = false
        // A null body, sessions list or pagesCount throws here and ends as LoadResult.Error; for
        // example, page 3 of 3 gets prevKey 2 and nextKey null.
        LoadResult.Page(
            data = listResponse!!.sessions!!,
            prevKey = if (currentPage == 1) null else currentPage - 1,
            nextKey = if (currentPage < listResponse.pagesCount!!) currentPage + 1 else null,
        )
    } catch (e: Exception) {
        e.printStackTrace()
        LoadResult.Error(e)
    }
}
