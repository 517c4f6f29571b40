/*
 * Suspending body that makes one suspending call, f on the captured sheetState, and then returns
 * Unit. On first entry (label 0) it records label 1 and calls f with itself as continuation. If f
 * suspends, COROUTINE_SUSPENDED is returned and the later resume enters the label 1 branch, which
 * only rethrows a failure from f. Any other label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package balance

import G.H1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import G.f

class FetchCoroutine(
    private val sheetState: H1_2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>) -> Any? {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchCoroutine(sheetState, completion as Continuation<Any?>) as Continuation<Unit>

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as FetchCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            label = 1
            if (sheetState.f(this) == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
