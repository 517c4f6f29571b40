// App class: the cash box sheet's view model: asks the backend for the cash box link of an amount (deposit or withdrawal tab) and opens it in the payment web view.
package app.cashbox

import androidx.lifecycle.viewModelScope
import app.game.BaseViewModel
import app.navigation.CashBoxScreen
import app.navigation.WebViewScreen
import com.google.gson.Gson
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.request.CashBoxLinkRequest
import ua.pelrenor.ui.web.WebViewInitData

class CashBoxViewModel : BaseViewModel() {

    /** Gets the link for [amount] on [tabType] (0 deposit, 1 withdrawal) and opens it in place of the sheet. */
    fun openCashBox(amount: Int, tabType: Int, title: String) {
        viewModelScope.launch {
            loadingState.value = true
            try {
                val response = authRepository.api.cashbox_link(CashBoxLinkRequest(amount = amount, tabType = tabType))
                val url = response.body()?.url
                if (response.isSuccessful && url != null) {
                    val initData = WebViewInitData(url, title, back = true, tag = CASH_BOX_WEB_VIEW_TAG)
                    navigate(
                        E4.v_2.k1(WebViewScreen.instance.baseRoute, arrayOf("initData" to Gson().toJson(initData))),
                        CashBoxScreen.instance.route,
                        true
                    )
                } else {
                    handleError(response)
                }
            } finally {
                loadingState.value = false
            }
        }
    }

    companion object {
        const val CASH_BOX_WEB_VIEW_TAG = "CASH_BOX_WEB_VIEW_TAG"
    }
}
