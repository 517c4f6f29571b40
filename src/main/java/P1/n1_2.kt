// Bridge: the shrunk build's name for paging's PagingSource.LoadResult.Page.
package P1

import androidx.paging.PagingSource

typealias n1_2 = PagingSource.LoadResult.Page<Int, Any>
