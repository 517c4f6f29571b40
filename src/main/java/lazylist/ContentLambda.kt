/*
 * Turns a captured set of lazy-list arguments into a two-argument composable callback. When
 * invoked with a Composer, it forwards every captured field to UiFunctions.lazyList, together with
 * flag words derived from the captured change masks.
 */
package lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import arrangement.PaddingScope
import foundation.FlingBehavior
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import runtime.ComposeUtils
import runtime.Composer
import ui.UiFunctions

/**
 * Each field goes to lazyList unchanged and in declaration order. Only changed and changedHigh are
 * transformed before the call.
 */
class ContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val state: ListState,
    @JvmField val padding: PaddingScope,
    @JvmField val reversed: Boolean,
    @JvmField val vertical: Boolean,
    @JvmField val flingBehavior: FlingBehavior,
    @JvmField val scrollEnabled: Boolean,
    @JvmField val extraItemCount: Int,
    @JvmField val horizontalAlignment: Alignment.Horizontal,
    @JvmField val verticalArrangement: Arrangement.Vertical,
    @JvmField val verticalAlignment: Alignment.Vertical,
    @JvmField val horizontalArrangement: Arrangement.Horizontal,
    @JvmField val content: Function1<Any?, Unit>,
    @JvmField val changed: Int,
    @JvmField val changedHigh: Int,
    @JvmField val defaultsMask: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException. The second value is converted and then discarded, so the flags
        // passed on come only from the captured fields.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The lowest bit is forced on before adjustment. For example, a captured changed of 4
        // becomes 5 and then goes through ComposeUtils.adjustFlags.
        val changedFlags = ComposeUtils.adjustFlags(changed or 1)
        // The high mask is adjusted as captured, with no bit forced.
        val changedHighFlags = ComposeUtils.adjustFlags(changedHigh)
        UiFunctions.lazyList(
            modifier,
            state,
            padding,
            reversed,
            vertical,
            flingBehavior,
            scrollEnabled,
            extraItemCount,
            horizontalAlignment,
            verticalArrangement,
            verticalAlignment,
            horizontalArrangement,
            content,
            composer,
            changedFlags,
            changedHighFlags,
            defaultsMask,
        )
        // Returning Unit satisfies Function2's Any? result type.
        return Unit
    }
}
