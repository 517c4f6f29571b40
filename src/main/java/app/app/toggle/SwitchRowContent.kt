/*
 * Emits composable content chosen by index: index 0 emits an a_2.c call and two M3_2.b texts, and
 * any other index emits one M3_2.b text and a k0_2.c call. Each branch first checks for a skip,
 * then writes Unit into state, calls scope.e(), and feeds references from scope.d() through
 * scope.b to build the modifier of every piece. Values built by ComposeFactories.g are held by the
 * composer between pieces and rebuilt only when their key reference changes.
 */
package app.toggle

import G.M3_2
import G.N3_2
import G.O3_2
import G.k0_2
import L.j0_2
import L.n_2
import L.r_2
import L.t_2
import S0.m_2
import app.ui.screens2.ComposeFactories
import app.registration.FieldFocusHandler
import app.ui.theme.AppTypography
import L.D
import L.M
import L.R
import L.W
import L.a
import Y.b
import L.f
import L.h
import L.n
import L.v
import Y.r
import S0.b
import S0.d
import S0.e
import S0.r
import S0.s
import S0.t

// flags and toggleAction are accepted but not kept
class SwitchRowContent(
    val state: j0_2,
    val scope: m_2,
    flags: Int,
    toggleAction: ToggleAction,
    val index: Int
) : Function2<n_2, Int, Unit> {
    var onToggle: Function0<Unit>? = null

    override fun invoke(composer: n_2, changed: Int) {
        val emptyMarker = L.m_2.a
        val modifier = Y.m_2.b
        val idx = index
        // Every index other than 0, negative or large, takes the else branch.
        if (idx == 0) {
            // unchanged input: the composer may skip this content
            if ((changed and 0xb) == 2) {
                val impl = composer as r_2
                // The method returns early only when impl.D() is also true, after calling
                // impl.R().
                if (impl.D()) {
                    impl.R()
                    return
                }
            }
            state.value = Unit
            scope.e()
            val options = scope.d()
            val color1 = options.r()
            val color2 = options.s()
            val color3 = options.t()
            val modifier2 = scope.b(modifier, color1, ImageConstraints.INSTANCE)
            val label = t_2.d1(2131231250, composer)
            androidx.compose.foundation.a_2.c(label, "", modifier2, null, null, 0.0f, null, composer, 56, 120)
            val impl = composer as r_2
            // cached block, rebuilt when the reference changes
            impl.W(-64753262)
            val hasChanged = impl.h(color1)
            // The cached value is reused only if color1 is unchanged and it is not identical to
            // the L.m_2.a marker; otherwise ComposeFactories.g builds it with argument 0. A stored
            // value that is not a Function1 makes the cast throw ClassCastException.
            val cached = impl.M()
            val textStyle =
                (if (hasChanged || cached === emptyMarker) ComposeFactories.g(color1, 0, impl) else cached) as Function1<*, *>
            impl.v(false)
            val modifier3 = scope.b(modifier, color2, textStyle)
            val subtitle = t_2.x1(2131820653, impl)
            val subtitleColor = t_2.X(2131100598, impl)
            val typographyLocal = O3_2.b
            val style = impl.n(typographyLocal) as N3_2
            val themedStyle =
                AppTypography.n(style)
            M3_2.b(
                subtitle, modifier3, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                themedStyle, impl, 0, 0, 65528
            )
            impl.W(-64752808)
            // Same caching pattern, keyed on color2 and built with argument 1.
            val hasChanged2 = impl.h(color2)
            val cached2 = impl.M()
            val textStyle2 =
                (if (hasChanged2 || cached2 === emptyMarker) ComposeFactories.g(color2, 1, impl) else cached2) as Function1<*, *>
            impl.v(false)
            val modifier4 = scope.b(modifier, color3, textStyle2)
            val title = t_2.x1(2131820652, impl)
            val color4 = t_2.X(2131100600, impl)
            val style2 = impl.n(typographyLocal) as N3_2
            val themedStyle2 =
                AppTypography.k(style2)
            // Apart from its text, t_2.X and style arguments, this call differs from the subtitle
            // call only by L0.i_2(3) in the tenth slot and the final mask 65016.
            M3_2.b(
                title, modifier4, color4, 0L, null, null, null, 0L, null, L0.i_2(3), 0L, 0, false, 0, 0, null,
                themedStyle2, impl, 0, 0, 65016
            )
        } else {
            // unchanged input: the composer may skip this content
            if ((changed and 0xb) == 2) {
                val impl = composer as r_2
                if (impl.D()) {
                    impl.R()
                    return
                }
            }
            state.value = Unit
            scope.e()
            val options = scope.d()
            val color1 = options.r()
            val color2 = options.s()
            // Only two references are read here, and the first is paired with
            // FieldFocusHandler.PASSWORD_FOCUS instead of ImageConstraints.INSTANCE.
            val modifier2 = scope.b(modifier, color1, FieldFocusHandler.PASSWORD_FOCUS)
            val title = t_2.x1(2131820621, composer)
            val typographyLocal = O3_2.b
            val impl = composer as r_2
            val style = impl.n(typographyLocal) as N3_2
            val themedStyle =
                AppTypography.f(style)
            M3_2.b(
                title,
                modifier2,
                t_2.X(2131099817, composer),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                themedStyle, composer, 0, 0, 65528
            )
            // cached block, rebuilt when the reference changes
            impl.W(43349663)
            // Cached like the index-0 blocks, keyed on color1 and built with argument 27.
            val hasChanged = impl.h(color1)
            val cached = impl.M()
            val textStyle =
                (if (hasChanged || cached === emptyMarker) ComposeFactories.g(color1, 27, impl) else cached) as Function1<*, *>
            impl.v(false)
            val modifier3 = scope.b(modifier, color2, textStyle)
            // The id matches the title's t_2.X call, so the title and k0_2.c get values from one
            // resource id.
            val indicatorColor = t_2.X(2131099817, impl)
            k0_2.c(modifier3, indicatorColor, 1, 0.0f, impl, 384, 8)
        }
    }
}
