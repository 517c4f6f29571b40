/*
 * A four-argument suspend lambda that combines two values and a boolean into one view state. kind
 * picks the screen: games (0), sessions (1), two-factor (2), recovery (3) and registration (any
 * other value). invoke copies its three values into a fresh instance's L$0, L$1 and Z$0 and then
 * calls invokeSuspend directly. invokeSuspend rethrows a failed result and otherwise builds the
 * view state, so no case ever suspends. Because each call gets its own instance, calls never share
 * these fields.
 */
package app.games2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import ua.pelrenor.data.network.retrofit.dto.response.Profile;
import ua.pelrenor.data.network.retrofit.dto.response.Session;

import sessions.SessionsFlow;
import sessions.SessionsViewState;
import auth.twofactor.ResendInfo;
import auth.twofactor.TwoFactorViewState;
import app.recovery.PhoneViewState;
import app.recovery.RecoveryViewState;
import app.remoteconfig.RemoteConfigVariant;
import app.registration.RegistrationViewState;

// kind selects which combined view state this lambda builds.
public final class CombineStateLambda extends SuspendLambda implements R4.m_2 {
    /**
     * L$0, L$1 and Z$0 carry one call's arguments from invoke to invokeSuspend, and their types
     * depend on kind.
     */
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public final int kind;

    public CombineStateLambda(int kind, Continuation continuation) {
        // The arity is 4: three combined values plus the continuation.
        super(4, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                // Kind 0 receives the boolean first, while every other kind receives it third.
                boolean isLive = (Boolean) p1;
                ProviderStateBase providerState = (ProviderStateBase) p2;
                List games = (List) p3;
                Continuation continuation = (Continuation) p4;
                // The copy takes this call's continuation, so the result is delivered to the
                // caller of invoke.
                CombineStateLambda combineStateLambda = new CombineStateLambda(0, continuation);
                combineStateLambda.Z$0 = isLive;
                combineStateLambda.L$0 = providerState;
                combineStateLambda.L$1 = games;
                return combineStateLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Session session = (Session) p1;
                SessionsFlow sessionsFlow = (SessionsFlow) p2;
                boolean flag = (Boolean) p3;
                Continuation continuation = (Continuation) p4;
                CombineStateLambda combineStateLambda = new CombineStateLambda(1, continuation);
                combineStateLambda.L$0 = session;
                combineStateLambda.L$1 = sessionsFlow;
                combineStateLambda.Z$0 = flag;
                return combineStateLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Profile profile = (Profile) p1;
                ResendInfo resendInfo = (ResendInfo) p2;
                boolean flag = (Boolean) p3;
                Continuation continuation = (Continuation) p4;
                CombineStateLambda combineStateLambda = new CombineStateLambda(2, continuation);
                combineStateLambda.L$0 = profile;
                combineStateLambda.L$1 = resendInfo;
                combineStateLambda.Z$0 = flag;
                return combineStateLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                List list = (List) p1;
                PhoneViewState phoneViewState = (PhoneViewState) p2;
                boolean flag = (Boolean) p3;
                Continuation continuation = (Continuation) p4;
                CombineStateLambda combineStateLambda = new CombineStateLambda(3, continuation);
                combineStateLambda.L$0 = list;
                combineStateLambda.L$1 = phoneViewState;
                combineStateLambda.Z$0 = flag;
                return combineStateLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                RemoteConfigVariant variant = (RemoteConfigVariant) p1;
                List list = (List) p2;
                boolean flag = (Boolean) p3;
                Continuation continuation = (Continuation) p4;
                // The copy always uses kind 4, whatever this instance's kind was. invokeSuspend
                // sends 4 and every other unlisted kind to the same default branch.
                CombineStateLambda combineStateLambda = new CombineStateLambda(4, continuation);
                combineStateLambda.L$0 = variant;
                combineStateLambda.L$1 = list;
                combineStateLambda.Z$0 = flag;
                return combineStateLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when $result carries an exception; otherwise $result is
                // not used further.
                ResultKt.throwOnFailure($result);
                boolean bl = this.Z$0;
                ProviderStateBase providerState = (ProviderStateBase) this.L$0;
                List list = (List) this.L$1;
                // GamesViewState takes the flag first, the list second and the provider state
                // last, which differs from the order in which they were stored.
                return new GamesViewState(bl, list, providerState);
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                Session session = (Session) this.L$0;
                SessionsFlow sessionsFlow = (SessionsFlow) this.L$1;
                boolean bl = this.Z$0;
                // The session, the sessions flow and the flag go to SessionsViewState in the same
                // order invoke received them.
                return new SessionsViewState(session, sessionsFlow, bl);
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                Profile profile = (Profile) this.L$0;
                ResendInfo resendInfo = (ResendInfo) this.L$1;
                boolean bl = this.Z$0;
                // TwoFactorViewState gets the profile, the resend info and the flag in their
                // original argument order.
                return new TwoFactorViewState(profile, resendInfo, bl);
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                List list = (List) this.L$0;
                PhoneViewState phoneViewState = (PhoneViewState) this.L$1;
                boolean bl = this.Z$0;
                // The list comes first here because kind 3 received it as p1.
                return new RecoveryViewState(list, phoneViewState, bl);
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                RemoteConfigVariant variant = (RemoteConfigVariant) this.L$0;
                List list = (List) this.L$1;
                boolean bl = this.Z$0;
                // The default branch serves kind 4 and any other kind not listed above.
                return new RegistrationViewState(variant, list, bl);
            }
        }
    }
}
