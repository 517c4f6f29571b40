/*
 * Suspending body that merges four sources with combine, using SuspendAction as the transform, and
 * hands each combined value to ObserveLambda kind 0. The four sources are the view model's
 * requestResult, its loadResult, the repository store's updates and the loading flag. The label
 * field drives a small state machine: label 0 is the first entry, which builds the flow and starts
 * collecting. Label 1 is a resume after collect suspended, which only rethrows a failure. invoke
 * goes through create, so each launch runs a fresh instance starting at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package balance

import app.chat.SuspendAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class CollectCoroutine(
    private val viewModel: BalanceViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>) -> Any? {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as CollectCoroutine).invokeSuspend(Result.success(Unit))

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
            val requestResult = model.requestResult
            val updates = model.repository().store.updates
            val transform = SuspendAction(1, null)
            // merges the view model's sources into one state stream
            val flow = combine(requestResult, model.loadResult, updates, model.loading, transform)
            val collector = ObserveLambda(model, 0)
            // Set before collect so a resume lands in the label 1 branch rather than rebuilding
            // the flow.
            label = 1
            if (flow.collect(collector, this) == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
