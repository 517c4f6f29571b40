/*
 * Function reference bound to a BalanceViewModel; invoking it with a BalanceEvent passes the event
 * to that view model's selectSide.
 */
package balance

import kotlin.jvm.internal.FunctionReferenceImpl

class ResultReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (BalanceEvent) -> Any? {
    override fun invoke(event: BalanceEvent) {
        (receiver as BalanceViewModel).selectSide(event)
    }
}
