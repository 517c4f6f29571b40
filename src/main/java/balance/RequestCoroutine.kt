/*
 * Suspending body that fetches tooltip data through the repository's api.request, raising the view
 * model's loading flag for the call. A successful response's body goes to requestResult and
 * anything else to handleError. After loading is set, each path that ends the coroutine clears it.
 * An Exception is printed and ends the coroutine quietly; any other Throwable is rethrown. Label 0
 * sets loading, records label 1 and starts the request; a resume at label 1 checks the delivered
 * result first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package balance

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.response.TooltipData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class RequestCoroutine(
    private val viewModel: BalanceViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Any?>) -> Any? {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RequestCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as RequestCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // On resume this is the response delivered through result; on first entry it is replaced
        // by request's direct return.
        var value = result.getOrNull()
        val model = viewModel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                try {
                    // A request that failed while suspended is rethrown here, so it is printed and
                    // loading cleared like an immediate failure.
                    result.throwOnFailure()
                } catch (e: Exception) {
                    e.printStackTrace()
                    model.loading.value = false
                    return Unit
                }
            } catch (e: Throwable) {
                model.loading.value = false
                throw e
            }
        } else {
            result.throwOnFailure()
            model.loading.value = true
            try {
                try {
                    val repository = model.repository()
                    label = 1
                    value = repository.api.request(this)
                    if (value == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    model.loading.value = false
                    return Unit
                }
            } catch (e: Throwable) {
                model.loading.value = false
                throw e
            }
        }
        try {
            try {
                val response = value as Response<*>?
                if (response != null && response.isSuccessful) {
                    model.requestResult.value = response.body() as TooltipData?
                } else {
                    response?.message()
                    model.handleError(response)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                model.loading.value = false
                return Unit
            }
        } catch (e: Throwable) {
            model.loading.value = false
            throw e
        }
        // Reached after either outcome of the check above, so loading ends false on success and on
        // the handleError path.
        model.loading.value = false
        return Unit
    }
}
