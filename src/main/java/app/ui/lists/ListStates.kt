// Bridge: the shrunk build's invented name rememberListState for Compose's rememberLazyListState.
package app.ui.lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import bridge.composeCall

/** rememberLazyListState(firstVisibleItemIndex); a set bit 0 of mask takes the default index 0, bit 1 the default offset */
fun rememberListState(firstVisibleItemIndex: Int, composer: Composer, mask: Int): LazyListState =
    composeCall(composer) { rememberLazyListState(if (mask and 1 != 0) 0 else firstVisibleItemIndex) }
