// Bridge: the shrunk build's name for material's ModalBottomSheetState (d = hide, f = show in compiled form).
package G

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias H1_2 = ModalBottomSheetState

/** Hides the sheet. */
suspend fun ModalBottomSheetState.d() = hide()

/** Shows the sheet, called with the caller's continuation as compiled code does. */
fun ModalBottomSheetState.f(continuation: Continuation<Any?>): Any? {
    val show: suspend () -> Any? = { show() }
    return show.startCoroutineUninterceptedOrReturn(continuation)
}
