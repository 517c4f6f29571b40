// Bridge: the shrunk build's name for paging's PagingSource: a = getRefreshKey, c = load, under the names the app overrides.
package P1

import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class q1_2 : PagingSource<Int, Any>() {
    /** The key to reload from after invalidation. */
    abstract fun a(state: r1_2): Int?

    /** Loads one page. */
    abstract suspend fun c(params: l1_2): PagingSource.LoadResult<Int, Any>

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = a(state)

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Any> = c(params)
}
