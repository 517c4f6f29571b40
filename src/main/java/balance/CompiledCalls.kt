// Hand-on functions: the suspend calls the balance coroutines make in compiled form (the caller's continuation as last argument).
package balance

import api.PelrenorApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** RequestCoroutine's request: the tooltip data (balance, bonus, level). */
fun PelrenorApi.request(continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { getTooltipData() }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

/** LoadResponseCoroutine's load: the pincoins exchange parameters. */
fun PelrenorApi.load(continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { getPincoinsExchangeParams() }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

/** Flow.collect with the caller's continuation. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { collect(collector) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}
