/*
 * Composable slot lambda whose branch is fixed by a kind number at construction. The public
 * constructors fill the same six fields with different values, and invoke casts them back, so a
 * mismatched field fails only when the lambda runs.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import G.a
import u0.b

/**
 * Slot content of a text field decoration. Kinds 0 and 1 draw the border box, any other kind
 * provides a composition local value around the field content.
 */
class ComposeSlotLambda private constructor(
    private val kind: Int,
    private val density: Any,
    private val modifier: Any,
    private val enabled: Boolean,
    private val state: Any,
    private val flag: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(localValue: u0.c1_2, modifier: Modifier, enabled: Boolean, state: F.n_2, flag: Boolean) :
        this(2, localValue, modifier, enabled, state, flag)

    /**
     * Used for kind 0 or 1, as the caller passes. Here density holds the interaction source,
     * modifier holds the colors, state holds the shape and flag holds the error flag.
     */
    constructor(enabled: Boolean, isError: Boolean, interactionSource: u.n_2, colors: G.k3_2, shape: e0.U_2, kind: Int) :
        this(kind, interactionSource, colors, enabled, shape, isError)

    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips when the composer reports nothing changed and allows skipping. Kind 1
                // makes the same call.
                if ((changed and 0xB) == 2 && composer.skipping) composer.skipToGroupEnd() else G.p3_2.a.a(enabled, flag, density as u.n_2, modifier as G.k3_2, state as e0.U_2, 0f, 0f, composer, 12582912, 96)
            }
            1 -> {
                if ((changed and 0xB) == 2 && composer.skipping) composer.skipToGroupEnd() else G.p3_2.a.a(enabled, flag, density as u.n_2, modifier as G.k3_2, state as e0.U_2, 0f, 0f, composer, 12582912, 96)
            }
            else -> {
                if ((changed and 0xB) == 2 && composer.skipping) composer.skipToGroupEnd() else L.t_2.a(u0.u0_2.p.b(density as u0.c1_2), L.t_2.Z(composer, -1338858912, F.b_2(modifier as Modifier, enabled, state as F.n_2, flag)), composer, 56)
            }
        }
    }
}
