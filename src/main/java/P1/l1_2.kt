// Bridge: the shrunk build's name for paging's PagingSource.LoadParams (a() = key).
package P1

import androidx.paging.PagingSource

typealias l1_2 = PagingSource.LoadParams<Int>

fun PagingSource.LoadParams<*>.a() = key
