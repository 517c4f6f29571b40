// Bridge: PreLoaderKt, the name compiled-form Kotlin callers use for PreLoader.kt's file facade: a typealias to an object handing on to PreLoaderContent.
package ua.pelrenor.ui.views.loading

import androidx.compose.runtime.Composer
import bridge.composeCall

typealias PreLoaderKt = PreLoaderFacade

object PreLoaderFacade {
    /** PreLoaderContent(background) in compiled form; bit 0 of default takes the default background. */
    @JvmStatic
    fun PreLoaderContent(background: Int?, composer: Composer, changed: Int, default: Int) {
        composeCall(composer) {
            if (default and 1 != 0) PreLoaderContent() else PreLoaderContent(background)
        }
    }
}
