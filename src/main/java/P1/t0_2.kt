// Bridge: the shrunk build's name for paging's Pager as built in compiled form (factory, initial key, config; f = flow).
package P1

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

fun t0_2(pagingSourceFactory: () -> PagingSource<Int, Any>, initialKey: Int?, config: PagingConfig) =
    Pager(config, initialKey, pagingSourceFactory)

val Pager<*, *>.f get() = flow
