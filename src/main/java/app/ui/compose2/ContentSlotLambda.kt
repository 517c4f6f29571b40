/*
 * Recomposition lambda that calls the surface composable again with every value captured at
 * construction.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restarts the surface with its captured arguments when its group is recomposed.
 */
class ContentSlotLambda(
    private val modifier: Modifier,
    private val textStyle: e0.U_2,
    private val density: Long,
    private val contentColor: Long,
    private val border: r.w_2?,
    private val elevation: Float,
    private val content: Function2<Composer, Int, Unit>,
    private val reuse: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. The captured reuse value, with its lowest bit set and
        // passed through E1, becomes the flags, and defaults is forwarded unchanged.
        G.k0_2.i(modifier, textStyle, density, contentColor, border, elevation, content, composer, L.t_2.E1(reuse or 1), defaults)
    }
}
