// Bridge: the shrunk build's name for paging's PagingState (b = anchorPosition).
package P1

import androidx.paging.PagingState

typealias r1_2 = PagingState<Int, Any>

val PagingState<*, *>.b: Int? get() = anchorPosition
