// Bridge: the shrunk build's name for Kotlin's ContinuationImpl, the base of a suspend function's continuation, as Java continuations extend it.
package K4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
