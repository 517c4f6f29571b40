// Bridge: the shrunk build's invented name UiFunctions for Compose foundation's LazyListKt (lazyList = the internal LazyList, compiled form).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import bridge.composeCall

object UiFunctions {
    /**
     * LazyList(…) with the overscroll effect its public callers remember. A set bit of [defaults] gives that
     * parameter its default: bit 7 beyondBoundsItemCount (0), bits 8–11 the alignments and arrangements (null).
     */
    @JvmStatic
    fun lazyList(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        isVertical: Boolean,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal?,
        verticalArrangement: Arrangement.Vertical?,
        verticalAlignment: Alignment.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        content: kotlin.jvm.functions.Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
        changedHigh: Int,
        defaults: Int
    ) {
        composeCall(composer) {
            LazyList(
                modifier,
                state,
                contentPadding,
                reverseLayout,
                isVertical,
                flingBehavior,
                userScrollEnabled,
                rememberOverscrollEffect(),
                if (defaults and (1 shl 7) != 0) 0 else beyondBoundsItemCount,
                if (defaults and (1 shl 8) != 0) null else horizontalAlignment,
                if (defaults and (1 shl 9) != 0) null else verticalArrangement,
                if (defaults and (1 shl 10) != 0) null else verticalAlignment,
                if (defaults and (1 shl 11) != 0) null else horizontalArrangement,
                (content as Any) as LazyListScope.() -> Unit
            )
        }
    }
}
