/*
 * Maps each N1.i_2 item to its f field, leaving the item itself untouched.
 */
package app.ui.screens

import kotlin.jvm.internal.Lambda
import N1.f

object ItemFieldSelector : Lambda<Any?>(1), Function1<N1.i_2, Any?> {
    override fun invoke(item: N1.i_2): Any? = item.f
}
