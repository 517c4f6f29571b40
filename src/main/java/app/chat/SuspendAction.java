/*
 * Combines four incoming values into one UI state object, and kind chooses which of four state
 * types is built. e is the entry point: it casts the arguments for the chosen kind, stores them in
 * a new instance bound to the supplied continuation, and runs that instance's invokeSuspend at
 * once. invokeSuspend never suspends. It reads the stored fields back and passes them to the
 * matching constructor, so the casts in e and the reads in invokeSuspend must stay in step for
 * each kind.
 */
package app.chat;

import chat.rox.android.sdk.Operator;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams;
import ua.pelrenor.data.network.retrofit.dto.response.Profile;
import ua.pelrenor.data.network.retrofit.dto.response.TooltipData;

import account.verify.ProfileContactViewState;
import account.verify.ResendTimeLeft;

import balance.BalanceUiState;

import chatlist.ChatUiState;

/**
 * Suspend lambda that combines four values into a view state; {@code kind} selects which state.
 */
public final class SuspendAction extends K4.i_2 implements R4.n_2 {
    /**
     * Holds the Boolean for every kind. It comes from e's fourth argument for kinds 0 and 1 and
     * from the third argument for the other kinds.
     */
    public boolean enabled;
    /**
     * first, second and third carry different types for each kind and are set only by e before
     * invokeSuspend runs.
     */
    public Object first;
    /**
     * 0 builds a chat view state, 1 a balance state, 2 a chat list state, and any other value a
     * profile contact state.
     */
    public final int kind;
    public Object second;
    public Object third;

    public SuspendAction(final int kind, final Continuation continuation) {
        super(5, continuation);
        this.kind = kind;
    }

    /**
     * The parameter names fit kind 0 only. For other kinds the same positions carry other types,
     * and a value of the wrong type makes its cast throw ClassCastException. A null Boolean throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object e(final Object operator_Param, final Object list_Param, final Object string_Param, final Object boolean_Param, final Object continuation_Param) {
        switch (kind) {
            case 0:
                final SuspendAction suspendActionAction = new SuspendAction(0, (Continuation) continuation_Param);
                suspendActionAction.first = (Operator) operator_Param;
                suspendActionAction.second = (List) list_Param;
                suspendActionAction.third = (String) string_Param;
                suspendActionAction.enabled = (Boolean) boolean_Param;
                return suspendActionAction.invokeSuspend(Unit.a);
            case 1:
                final SuspendAction suspendActionAction2 = new SuspendAction(1, (Continuation) continuation_Param);
                suspendActionAction2.first = (TooltipData) operator_Param;
                suspendActionAction2.second = (PinCoinsExchangeParams) list_Param;
                suspendActionAction2.third = (Profile) string_Param;
                suspendActionAction2.enabled = (Boolean) boolean_Param;
                return suspendActionAction2.invokeSuspend(Unit.a);
            case 2:
                final SuspendAction suspendActionAction3 = new SuspendAction(2, (Continuation) continuation_Param);
                suspendActionAction3.first = (List) operator_Param;
                suspendActionAction3.second = (List) list_Param;
                // For kinds 2 and 3 the Boolean arrives third and the last argument fills third,
                // which is the reverse of kinds 0 and 1.
                suspendActionAction3.enabled = (Boolean) string_Param;
                suspendActionAction3.third = (String) boolean_Param;
                return suspendActionAction3.invokeSuspend(Unit.a);
            default:
                // Any kind above 2 or below 0 ends up here and is stored as 3, which invokeSuspend
                // also sends to its default branch.
                final SuspendAction suspendActionAction4 = new SuspendAction(3, (Continuation) continuation_Param);
                suspendActionAction4.first = (Profile) operator_Param;
                suspendActionAction4.second = (List) list_Param;
                suspendActionAction4.enabled = (Boolean) string_Param;
                suspendActionAction4.third = (ResendTimeLeft) boolean_Param;
                return suspendActionAction4.invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Object invokeSuspend(final Object $result$iv1) {
        J4.a_2 coroutineSingletons = J4.a_2.COROUTINE_SUSPENDED;
        E4.r_2.b($result$iv1);
        switch (this.kind) {
            case 0:
                return new ChatViewState((Operator) this.first, (List) this.second, (String) this.third, this.enabled);
            case 1:
                // The argument order changes here. For example, e with kind 1 and (tooltip,
                // params, profile, true) yields BalanceUiState(true, tooltip, params, profile).
                return new BalanceUiState(this.enabled, (TooltipData) this.first, (PinCoinsExchangeParams) this.second, (Profile) this.third);
            case 2:
                return new ChatUiState((List) this.first, (List) this.second, this.enabled, (String) this.third);
            default:
                return new ProfileContactViewState((Profile) this.first, (List) this.second, (ResendTimeLeft) this.third, this.enabled);
        }
    }
}
