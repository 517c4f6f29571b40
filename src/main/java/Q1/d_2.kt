// Bridge: the shrunk build's name for paging-compose's LazyPagingItems (b = get, c = itemCount, d = itemSnapshotList, e = loadState).
package Q1

import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems

typealias d_2 = LazyPagingItems<*>

fun LazyPagingItems<*>.b(index: Int) = get(index)

fun LazyPagingItems<*>.c() = itemCount

fun LazyPagingItems<*>.d() = itemSnapshotList

fun LazyPagingItems<*>.e() = loadState

/** The append load state. */
val CombinedLoadStates.c get() = append
