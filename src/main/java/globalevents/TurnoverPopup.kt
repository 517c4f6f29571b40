// App functions: the turnover popup of a pending withdrawal (the events socket's showTurnoverPopup): agreeing keeps the withdrawal, cancelling it asks the backend to cancel it and return the money.
package globalevents

import android.content.Context
import app.data.ApiService
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.request.CancelMoneyOutRequest
import ua.pelrenor.data.network.websocket.dto.TurnoverEvent
import ua.pelrenor.ui.views.modal.types.TurnoverModalData
import ua.pelrenor.ui.views.snackbar.SnackBarMessage
import ua.pelrenor.ui.views.snackbar.SnackBarType

fun GlobalEventsViewModel.onTurnover(event: TurnoverEvent) {
    val context = GlobalContext.get().get<Context>()
    showModal(
        TurnoverModalData(
            title = context.getString(R.string.turnover_modal_title),
            leftButtonText = context.getString(R.string.turnover_modal_cancel_button),
            rightButtonText = context.getString(R.string.turnover_modal_agree_button),
            cancelMoneyOut = { cancelMoneyOut(event.moneyOutID) },
            showSnackBar = { text, info -> showSnackBar(SnackBarMessage(SnackBarType.Info(info), description = text)) }
        )
    )
}

/** Cancels the withdrawal [moneyOutId]; a refusal goes to handleHttpError. */
fun GlobalEventsViewModel.cancelMoneyOut(moneyOutId: Int) {
    val apiService = GlobalContext.get().get<ApiService>()
    scope.launch {
        val response = apiService.api.cancelMoneyOut(CancelMoneyOutRequest(moneyOutId, MONEY_OUT_TYPE))
        if (!response.isSuccessful) {
            handleHttpError(response)
        }
    }
}

private const val MONEY_OUT_TYPE = "casino"
