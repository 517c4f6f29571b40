/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer. The first constructor takes an explicit kind and feeds O1.A_2.a. The second always
 * sets kind 3 and feeds w3.a_2.e with a transition and enter and exit values. Both paths pass
 * L.t_2.E1(flags or 1) and mask as the final two arguments.
 */
package app.ui.screens

import D.b0_2
import N1.B_2
import kotlin.jvm.internal.Lambda
import app.ui.Y_2
import app.ui.Z_2
import q.x0_2

class ScreenContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val kind: Int
    val state: Any?
    val owner: Any?
    val modifier: Y.p_2?
    val background: Any?
    val onSelect: Function1<Any?, Any?>?
    val onChange: E4.e_2?
    val onDismiss: Any?
    val content: E4.e_2?
    val flags: Int
    val mask: Int

    /**
     * Serves every kind other than 3 in invoke; onChange, onDismiss and content become the
     * callbacks that O1.A_2.a receives.
     */
    constructor(
        state: B_2,
        owner: N1.y_2,
        modifier: Y.p_2,
        background: Y.d_2,
        onSelect: Function1<Any?, Any?>?,
        onChange: Function1<Any?, Any?>?,
        onDismiss: Function1<Any?, Any?>?,
        content: Function1<Any?, Any?>?,
        flags: Int,
        mask: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.state = state
        this.owner = owner
        this.modifier = modifier
        this.background = background
        this.onSelect = onSelect
        this@ScreenContentLambda.onChange = onChange
        this.onDismiss = onDismiss
        this@ScreenContentLambda.content = content
        this.flags = flags
        this.mask = mask
    }

    constructor(
        state: x0_2,
        onSelect: Function1<Any?, Any?>?,
        modifier: Y.p_2,
        owner: Y_2,
        background: Z_2,
        content: Function2<Any?, Any?, Any?>?,
        onDismiss: R4.l_2,
        flags: Int,
        mask: Int
    ) : super(2) {
        this.kind = 3
        this.state = state
        this.onSelect = onSelect
        this.modifier = modifier
        this.owner = owner
        this.background = background
        // Fields are reused across shapes: here content lands in onChange and onDismiss lands in
        // content, while onDismiss itself stays null. The kind 3 branch of invoke reads them back
        // from the same places.
        this.onChange = content
        this.onDismiss = null
        this.content = onDismiss
        this.flags = flags
        this.mask = mask
    }

    /**
     * Both kinds take the same path; the second argument is converted to Int and otherwise
     * ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        3 -> {
            invoke(p1 as L.n_2, (p2 as Number).toInt())
            Unit
        }
        else -> {
            invoke(p1 as L.n_2, (p2 as Number).toInt())
            Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: L.n_2, p1: Int) {
        val nextMask = L.t_2.E1(flags or 1)
        val j = mask
        when (kind) {
            3 -> {
                val transition = state as x0_2
                val enter = owner as Y_2
                val exit = background as Z_2
                val function = onChange as Function2<Any?, Any?, Any?>
                // b0_2.C receives onDismiss, which the second constructor leaves null.
                b0_2.C(onDismiss)
                val body = content as R4.l_2
                w3.a_2.e(
                    transition,
                    onSelect,
                    modifier,
                    enter,
                    exit,
                    function,
                    body,
                    composer,
                    nextMask,
                    j
                )
            }
            else -> {
                // These casts match the types set by the first constructor and expected by
                // O1.A_2.a.
                O1.A_2.a(
                    state as B_2,
                    owner as N1.y_2,
                    modifier,
                    background as Y.d_2,
                    onSelect,
                    onChange as Function1<Any?, Any?>,
                    onDismiss as Function1<Any?, Any?>,
                    content as Function1<Any?, Any?>,
                    composer,
                    nextMask,
                    j
                )
            }
        }
    }
}
