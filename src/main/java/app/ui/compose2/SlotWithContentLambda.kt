/*
 * Decoration lambda taking the inner field content, a composer and a changed mask. invoke casts
 * its untyped arguments and hands them to render, which decides whether to skip. render then picks
 * the field value by kind, builds a border slot from a ComposeSlotLambda of the same kind, and
 * calls the decoration box.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import L.a
import G.a
import G.b
import G0.a
import G0.b

/**
 * Decoration box of a text field around the inner text field. Kind 0 holds a plain string value,
 * any other kind a text field value; the border is drawn by [ComposeSlotLambda].
 */
class SlotWithContentLambda(
    private val receiver: Any,
    private val flag: Boolean,
    private val extra: Boolean,
    private val modifier: G0.N_2,
    private val interactionSource: u.n_2,
    private val isError: Boolean,
    private val label: Function2<Composer, Int, Unit>?,
    private val placeholder: Function2<Composer, Int, Unit>?,
    private val leadingIcon: Function2<Composer, Int, Unit>?,
    private val trailingIcon: Function2<Composer, Int, Unit>?,
    colors: G.m0_2,
    private val shape: e0.U_2,
    private val kind: Int
) : Lambda<Unit>(3), R4.l_2 {

    /**
     * This assignment compiles only because G.m0_2 is a subtype of G.k3_2.
     */
    private val colors: G.k3_2 = colors

    fun render(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 14) == 0) {
            // When none of the bits in 14 are set, the change state of content is queried. 4 is
            // ORed in if content changed, else 2.
            flags = flags or if (composer.changed(content)) 4 else 2
        }
        // Example: changed 16 with unchanged content gives 18, and 18 and 91 is 18, so the group
        // is skipped if the composer allows it.
        if ((flags and 91) != 18 || !composer.skipping) {
            when (kind) {
                0 -> {
                    val value = receiver as String
                    val border = L.t_2.Z(composer, -1823843281, ComposeSlotLambda(flag, isError, interactionSource, colors, shape, 0))
                    // Shifting left by 3 and masking with 0x70 moves the content bits up one slot,
                    // so 4 becomes 32 and 2 becomes 16.
                    G.p3_2.a.b(value, content, flag, extra, modifier, interactionSource, isError, label, placeholder, leadingIcon, trailingIcon,
                        colors, null, border, composer, (flags shl 3) and 0x70, 27648, 4096)
                }
                else -> {
                    // Any kind other than 0 expects a G0.B_2 receiver. A different type throws
                    // ClassCastException here.
                    val value = (receiver as G0.B_2).a.a
                    val border = L.t_2.Z(composer, -753611134, ComposeSlotLambda(flag, isError, interactionSource, colors, shape, 1))
                    G.p3_2.a.b(value, content, flag, extra, modifier, interactionSource, isError, label, placeholder, leadingIcon, trailingIcon,
                        colors, null, border, composer, (flags shl 3) and 0x70, 27648, 4096)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(content: Any?, composer: Any?, changed: Any?): Any? {
        // changed must be a Number, or the cast throws before render runs.
        render(content as Function2<Composer, Int, Unit>, composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
