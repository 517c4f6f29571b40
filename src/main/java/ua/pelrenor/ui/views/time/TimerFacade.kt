// Bridge: TimerKt, the name compiled-form Kotlin callers use for Timer.kt's file facade: a typealias to an object handing on to Timer.
package ua.pelrenor.ui.views.time

import androidx.compose.runtime.Composer
import bridge.composeCall

typealias TimerKt = TimerFacade

object TimerFacade {
    /** Timer(endTime, endTimeType, timeOverCallBack) in compiled form; a set bit i of default takes parameter i's default. */
    @JvmStatic
    fun Timer(
        endTime: Long,
        endTimeType: TimerCalculationType?,
        timeOverCallBack: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeCall(composer) {
            Timer(
                endTime = endTime,
                endTimeType = if (default and 2 != 0) TimerCalculationType.SECONDS else endTimeType ?: TimerCalculationType.SECONDS,
                timeOverCallBack = if (default and 4 != 0) null else timeOverCallBack,
            )
        }
    }
}
