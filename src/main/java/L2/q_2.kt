// Bridge: the shrunk build's name for Compose's PagerState (g = currentPage).
package L2

import androidx.compose.foundation.pager.PagerState

typealias q_2 = PagerState

/** currentPage */
fun PagerState.g(): Int = currentPage
