// Bridge: the shrunk build's name for Pager's wrapper around the app's page-source factory.
package P1

import androidx.paging.PagingSource
import kotlin.coroutines.Continuation

/** Wraps [pagingSourceFactory], which returns a PagingSource, as the factory Pager takes. */
@Suppress("UNCHECKED_CAST")
fun X0_2(pagingSourceFactory: () -> Any, continuation: Continuation<*>?): () -> PagingSource<Int, Any> =
    { pagingSourceFactory() as PagingSource<Int, Any> }
