/*
 * Holds every argument of one O1.A_2.b call so it can be replayed: invoke takes a composer and an
 * int it discards, then repeats the call with the stored values.
 */
package app.ui.screens

import N1.B_2
import kotlin.jvm.internal.Lambda

class DetailsScreenLambda(
    val state: B_2,
    val title: String,
    val modifier: Y.p_2,
    val shape: Y.d_2,
    val subtitle: String,
    val onClick: Function1<Any?, Any?>,
    val onValueChange: Function1<Any?, Any?>,
    val onDismiss: Function1<Any?, Any?>,
    val onAction: Function1<Any?, Any?>,
    val onLongClick: Function1<Any?, Any?>,
    val changed: Int,
    val changedOther: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as L.n_2
        (p2 as Number).toInt()
        // The changed flags go through L.t_2.E1 with bit 1 forced on, while changedOther passes as
        // stored.
        O1.A_2.b(
            state, title, modifier, shape, subtitle,
            onClick, onValueChange, onDismiss,
            onAction, onLongClick,
            composer,
            L.t_2.E1(changed or 1),
            changedOther
        )
        return Unit
    }
}
