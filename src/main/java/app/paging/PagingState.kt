// Bridge: the shrunk build's name for paging-compose's LazyPagingItems (loadState() = loadState).
package app.paging

import androidx.paging.compose.LazyPagingItems

typealias PagingState = LazyPagingItems<*>

fun LazyPagingItems<*>.loadState() = loadState
