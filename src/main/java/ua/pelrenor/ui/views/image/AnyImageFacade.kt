// Bridge: AnyImageKt, the name compiled-form Kotlin callers use for AnyImage.kt's file facade: a typealias to an object handing on to RoundedCornersAnyImage.
package ua.pelrenor.ui.views.image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import bridge.composeCall

typealias AnyImageKt = AnyImageFacade

object AnyImageFacade {
    /**
     * RoundedCornersAnyImage(model, modifier, contentScale, loading, alpha, colorFilter, roundCorners) in compiled
     * form: roundCorners in dp; a set bit i of default takes parameter i's default.
     */
    @JvmStatic
    fun RoundedCornersAnyImage_au3_HiA(
        model: Any?,
        modifier: Modifier?,
        contentScale: ContentScale?,
        loading: Boolean,
        alpha: Float,
        colorFilter: ColorFilter?,
        roundCorners: Number,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeCall(composer) {
            RoundedCornersAnyImage(
                model = model,
                modifier = if (default and 2 != 0) Modifier else modifier ?: Modifier,
                contentScale = if (default and 4 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
                loading = if (default and 8 != 0) true else loading,
                alpha = if (default and 16 != 0) 1f else alpha,
                colorFilter = if (default and 32 != 0) null else colorFilter,
                roundCorners = if (default and 64 != 0) 20.dp else roundCorners.toFloat().dp,
            )
        }
    }
}
