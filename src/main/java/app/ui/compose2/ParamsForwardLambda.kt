/*
 * Recomposition lambda that calls the text composable again with all the text arguments captured
 * at construction.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restarts the text composable with its captured arguments when its group is recomposed.
 */
class ParamsForwardLambda(
    private val text: A0.g_2,
    private val modifier: Modifier,
    private val color: Long,
    private val fontSize: Long,
    private val fontStyle: F0.z_2?,
    private val fontWeight: F0.D_2?,
    private val fontFamily: F0.s_2?,
    private val letterSpacing: Long,
    private val textDecoration: L0.j_2?,
    private val textAlign: L0.i_2?,
    private val lineHeight: Long,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val inlineContent: Map<*, *>,
    private val onTextLayout: Function1<*, *>,
    private val style: A0.G_2,
    private val flags: Int,
    private val flags1: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. Only the first flags word gets its lowest bit set
        // before going through E1.
        val updatedFlags = L.t_2.E1(flags or 1)
        // flags1 goes through E1 unchanged, and defaults is passed as captured.
        val updatedFlags1 = L.t_2.E1(flags1)
        // Arguments follow the constructor's order, with the composer inserted before the three
        // flag words.
        G.M3_2.c(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, updatedFlags, updatedFlags1, defaults)
    }
}
