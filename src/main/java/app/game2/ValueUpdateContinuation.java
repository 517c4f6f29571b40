/*
 * Coroutine body that takes one SensorData argument and stores it into a j0_2 target through
 * setValue. create copies the lambda with the argument saved in value, and invoke runs that copy.
 * invokeSuspend then reads value back and writes it without suspending.
 */
package app.game2;

import L.j0_2;

import app.telemetry.SensorData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ValueUpdateContinuation extends SuspendLambda implements Function2 {
    public Object value;
    public final j0_2 target;
    
    public ValueUpdateContinuation(j0_2 target, Continuation continuation)
    {
        super(2, continuation);
        this.target = target;
    }
    
    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        // Each call gets its own copy, so the argument of one invocation never overwrites
        // another's value.
        ValueUpdateContinuation copy = new ValueUpdateContinuation(this.target, continuation);
        copy.value = value;
        return copy;
    }
    
    
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a SensorData, or the cast throws ClassCastException.
        return ((ValueUpdateContinuation) create((SensorData)object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        SensorData reflectionState = (SensorData) this.value;
        j0_2 target = this.target;
        target.setValue(reflectionState);
        return Unit.INSTANCE;
    }
}
