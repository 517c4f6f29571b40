/*
 * Runs as a two-argument suspend block on a chat view model. When its message is not empty, it
 * posts the message as an info snack bar styled as an error, then calls the navigation helper.
 * create copies the message and view model into a new instance bound to the given continuation.
 * invoke runs that copy right away. invokeSuspend never suspends and always returns Unit, so each
 * call completes in one step.
 */
package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import ua.pelrenor.ui.views.snackbar.SnackBarInfoData;
import ua.pelrenor.ui.views.snackbar.SnackBarMessage;
import ua.pelrenor.ui.views.snackbar.SnackBarType;

import app.game.BaseViewModel;

/**
 * Suspend lambda that shows a non-empty message as an error snack bar
 * and then calls the view model's navigation helper.
 */
public final class ShowErrorSnackBar extends K4.i_2 implements Function2 {
    public final String snackBarMessage;
    public final ChatViewModel viewModel;

    public ShowErrorSnackBar(final String snackBarMessage_Param, final ChatViewModel chatHost, final Continuation continuation) {
        super(2, continuation);
        this.snackBarMessage = snackBarMessage_Param;
        this.viewModel = chatHost;
    }

    @Override
    public final Continuation create(final Object coroutineScope, final Continuation continuation) {
        // A new instance is made for each run so that the instance used as a template is never
        // advanced itself.
        return new ShowErrorSnackBar(this.snackBarMessage, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // The scope argument is cast but not otherwise used by the block.
        return ((ShowErrorSnackBar) create((i6.D_2) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        J4.a_2 coroutineSingletons = J4.a_2.COROUTINE_SUSPENDED;
        E4.r_2.b($result);
        // With an empty message, neither the snack bar nor the navigation call happens and the
        // block just returns Unit.
        if (this.snackBarMessage.length() > 0) {
            SnackBarMessage errorMessage = new SnackBarMessage(
                    new SnackBarType.Info(SnackBarInfoData.ERROR), null,
                    this.snackBarMessage, null, 10, null);
            BaseViewModel baseViewModel = this.viewModel;
            baseViewModel.showSnackBar(errorMessage);
            // Navigation runs only after the snack bar has been posted, and only in the non-empty
            // case.
            BaseViewModel.navigateWithParams$default(baseViewModel, null, 7);
        }
        return Unit.a;
    }
}
