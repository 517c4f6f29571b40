// Bridge: the shrunk build's name for paging's PagingSource.LoadResult.Error.
package P1

import androidx.paging.PagingSource

typealias m1_2 = PagingSource.LoadResult.Error<Int, Any>
