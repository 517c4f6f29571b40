/*
 * Emits a layout node for a clickable surface during composition. The surface modifier is built
 * first, from the minimum-interactive modifier, the overlay-resolved color, the border and a
 * ripple with click handling. Then groups are opened and a node is created or reused. Its policy,
 * composition locals and compound key are set, and content is composed inside before the node and
 * groups are closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.compose2

import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.material.ElevationOverlay
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import L.a
import Y.a
import Y.b
import Y.e
import L.f
import Y.f

/**
 * Content of a clickable surface: a box with the surface background, border, ripple and click
 * handling that holds [content].
 */
class InteractiveBoxLambda(
    private val modifier: Modifier,
    private val localBound: e0.U_2,
    private val color: Long,
    private val absoluteElevation: Float,
    private val border: r.w_2?,
    private val elevation: Float,
    private val interactionSource: u.n_2,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val content: Function2<Composer, Int, Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) != 2 || !composer.skipping) {
            val base = modifier.then(MinimumInteractiveModifier.b)
            // The overlay read from the composition is combined with color and absoluteElevation
            // into the color passed to the surface modifier.
            val overlay = composer.consume(G.L0_2.a) as ElevationOverlay
            val resolved = G.k0_2.n(color, overlay, absoluteElevation, composer)
            val surface = G.k0_2.m(base, localBound, resolved, border, elevation)
            val ripple = I.u_2.a(false, 0f, 0L, composer, 0, 7)
            val clickable = androidx.compose.foundation.a_2.j(surface, interactionSource, ripple, enabled, null, onClick, 24)
            composer.startReplaceableGroup(733328855)
            val policy = v.s_2.c(Y.a_2.a, true, composer)
            composer.startReplaceableGroup(-1323940314)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = t0.k_2.b
            val modifierObj = androidx.compose.ui.layout.a_2.k(clickable)
            // A layout node can only be emitted through a node applier.
            if (composer.applier !is Applier<*>) {
                L.t_2.H0()
            }
            composer.startReusableNode()
            // A fresh node is created only while inserting. On recomposition the existing node is
            // reused instead.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            L.t_2.r1(composer, policy, t0.k_2.f)
            L.t_2.r1(composer, localMap, t0.k_2.e)
            val setCompositeKey = t0.k_2.i
            // The key setter runs on first insertion or when the remembered value differs from the
            // current compound key hash, so an unchanged key is not rewritten.
            if (composer.inserting || composer.rememberedValue() != hash) {
                app.ui.screens2.A_2.v(hash, composer, hash, setCompositeKey)
            }
            app.ui.screens2.A_2.w(0, modifierObj, L.O0_2(composer), composer, 2058660585)
            content.invoke(composer, 0)
            // The end calls must mirror the openings above. Dropping or reordering one leaves the
            // composer's group stack unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // Nothing changed and skipping is allowed, so the whole group, node included, is
            // skipped.
            composer.skipToGroupEnd()
        }
    }
}
