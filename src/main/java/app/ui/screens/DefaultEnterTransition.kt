/*
 * Ignores its argument and returns androidx.compose.animation.a_2.b applied to q.e_2.t(700, 0,
 * null, 6) and 2.
 */
package app.ui.screens

import kotlin.jvm.internal.Lambda
import app.ui.p_2

object DefaultEnterTransition : Lambda<Any?>(1), Function1<p_2, Any?> {
    override fun invoke(p: p_2): Any? = androidx.compose.animation.a_2.b(
        q.e_2.t(
            700,
            0,
            null,
            6,
        ),
        2,
    )
}
