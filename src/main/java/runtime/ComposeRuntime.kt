// Bridge: the shrunk build's invented name ComposeRuntime for a merged static facade over Compose runtime, ui-text, ui-geometry and ui.res.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import bridge.composeCall

object ComposeRuntime {
    /** updateChangedFlags(flags) */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = bridge.RuntimeCalls.updateChangedFlags(flags)

    /** invalidApplier() */
    @JvmStatic
    fun invalidApplier() {
        androidx.compose.runtime.invalidApplier()
    }

    /** Font(resId, weight); mask 12 takes the default style and loading strategy */
    @JvmStatic
    fun createFont(resId: Int, weight: FontWeight, mask: Int): Font = Font(resId, weight)

    /** Updater.set(composer, value, block) */
    @JvmStatic
    fun applyUpdate(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun createState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    /** painterResource(id) */
    @JvmStatic
    fun loadPainter(id: Int, composer: Composer): Painter = composeCall(composer) { painterResource(id) }

    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** Offset(x, y) */
    @JvmStatic
    fun offset(x: Float, y: Float): Offset = Offset(x, y)

    /** Offset(x, y) */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)

    /** Size(width, height) */
    @JvmStatic
    fun size(width: Float, height: Float): Size = Size(width, height)

    /** Rect(offset, size) */
    @JvmStatic
    fun rect(offset: Offset, size: Size): Rect = Rect(offset, size)

    /** TextRange(start, end) */
    @JvmStatic
    fun rangeOf(start: Int, end: Int): TextRange = TextRange(start, end)
}
