// Bridge: TopBarKt, the name compiled-form Kotlin callers use for TopBar.kt's file facade (Kotlin cannot reach a facade by its class name): a typealias to an object handing on to TopBar.
package ua.pelrenor.ui.views

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bridge.composeCall

typealias TopBarKt = TopBarFacade

object TopBarFacade {
    /**
     * TopBar(title, titleAlign, titleStyle, elevation, navigate) in compiled form: elevation in dp; a set bit i of
     * default takes parameter i's default.
     */
    @JvmStatic
    fun TopBar_xpzeKIU(
        title: String,
        titleAlign: TextAlign?,
        titleStyle: TextStyle?,
        elevation: Float,
        navigate: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeCall(composer) {
            TopBar(
                title = title,
                titleAlign = if (default and 2 != 0) null else titleAlign,
                titleStyle = if (default and 4 != 0) null else titleStyle,
                elevation = if (default and 8 != 0) 10.dp else elevation.dp,
                navigate = if (default and 16 != 0) null else navigate,
            )
        }
    }
}
