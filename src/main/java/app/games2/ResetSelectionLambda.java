/*
 * A suspend lambda that sets the captured j0_2 selection to -1 and returns Unit without
 * suspending.
 */
package app.games2;

import L.j0_2;

import i6.D_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetSelectionLambda extends SuspendLambda implements Function2<D_2, Continuation<? super Unit>, Object> {
    public final j0_2 $selection;

    public ResetSelectionLambda(final j0_2 $selection, Continuation continuation) {
        super(2, continuation);
        this.$selection = $selection;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The value is boxed with Long.valueOf because setValue takes an object.
        this.$selection.setValue(Long.valueOf(-1L));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ResetSelectionLambda(this.$selection, (Continuation) completion);
    }

    @Override
    public final Object invoke(D_2 p1, Continuation<? super Unit> p2) {
        // invoke goes through create so that each run has its own continuation, and then it runs
        // the body immediately.
        return ((ResetSelectionLambda) this.create((Object) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
