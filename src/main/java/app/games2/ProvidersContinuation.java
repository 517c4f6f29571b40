/*
 * Continuation state for the suspending GamesPagingSource.load. invokeSuspend stores the resumed
 * result and re-enters load with this continuation.
 */
package app.games2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProvidersContinuation extends ContinuationImpl {
    public GamesPagingSource L$0;
    public int I$0;
    public Object result;
    public int label;
    public final GamesPagingSource this$0;

    public ProvidersContinuation(GamesPagingSource gamesPagingSource, Continuation continuation) {
        super(continuation);
        this.this$0 = gamesPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label is set while its lower bits are kept. load is then called with
        // null as its first argument and this continuation as its second.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
