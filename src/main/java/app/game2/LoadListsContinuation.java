/*
 * Coroutine body that fills a ShopViewModel's chip and level holders from the two enums. invoke
 * builds a fresh copy through create and runs it at once, and invokeSuspend finishes without
 * suspending.
 */
package app.game2;

import F4.z_2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadListsContinuation extends SuspendLambda implements Function2 {
    public final ShopViewModel viewModel;
    
    
    public LoadListsContinuation(ShopViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadListsContinuation(this.viewModel, continuation);
    }
    
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        return ((LoadListsContinuation) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, so the lists are written only on a
        // normal start.
        ResultKt.throwOnFailure(object);
        ShopViewModel viewModel = this.viewModel;
        // Both holders receive z_2.G applied to the full values() arrays, which hold six chips and
        // nine levels.
        viewModel.chips.h(z_2.G(ChipType.values()));
        List list = z_2.G(LevelType.values());
        viewModel.levels.h(list);
        return Unit.INSTANCE;
    }
}
