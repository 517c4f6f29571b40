package app.ui.compose2

import kotlin.jvm.internal.Lambda

/**
 * Callback that ignores its argument.
 */
object UnitResultLambda : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Holds no state and does nothing, so one shared instance serves every caller.
     */
    override operator fun invoke(value: Any?) {}
}
