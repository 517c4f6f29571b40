/*
 * Suspending body that collects the repository notifier's events and passes each one to
 * ObserveLambda kind 1, while CollectCoroutine uses kind 0 for the combined state. Label 0
 * subscribes after recording label 1. When collect suspends, COROUTINE_SUSPENDED is returned, and
 * a resume at label 1 only rethrows a failure. Any other label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package balance

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class ObserveCoroutine(
    private val viewModel: BalanceViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>) -> Any? {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ObserveCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as ObserveCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val model = viewModel
            val events = model.repository().notifier.events
            val collector = ObserveLambda(model, 1)
            // Set before collect so the resume after suspension is recognised as label 1.
            label = 1
            if (events.collect(collector, this) == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // collecting a shared flow never completes normally
        throw KotlinNothingValueException()
    }
}
