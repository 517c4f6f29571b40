/*
 * A layout callback that ignores the TextLayout it receives and returns Unit. DEFAULT_CALLBACK is
 * one shared instance built with arity 1.
 */
package ui.textfield

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import text.TextLayout

class EmptyLayoutCallback(arity: Int) : Lambda<Unit>(arity), (TextLayout?) -> Unit {
    override fun invoke(layout: TextLayout?) = Unit

    companion object {
        @JvmField
        val DEFAULT_CALLBACK = EmptyLayoutCallback(1)
    }
}
