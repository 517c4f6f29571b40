/*
 * Suspending body, launched by ActionLambda after resetState, that fetches exchange parameters
 * through the repository's api.load. A successful Retrofit response stores its body in loadResult;
 * any other response goes to handleError. Label 0 records label 1 and starts the call. If load
 * suspends, the resume at label 1 checks the delivered result for failure, and both paths then
 * share the response handling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package balance

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class LoadResponseCoroutine(
    private val viewModel: BalanceViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>) -> Any? {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadResponseCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as LoadResponseCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // On resume this is the response delivered through result; on first entry it is replaced
        // by load's direct return.
        var value = result.getOrNull()
        val model = viewModel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val repository = model.repository()
            label = 1
            value = repository.api.load(this)
            if (value == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // A value that is not a Response would throw ClassCastException here.
        val response = value as Response<*>
        if (response.isSuccessful) {
            model.loadResult.value = response.body() as PinCoinsExchangeParams?
        } else {
            response.message()
            model.handleError(response)
        }
        return Unit
    }
}
