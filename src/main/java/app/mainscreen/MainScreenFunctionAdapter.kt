/*
 * Implements three one-argument callbacks in one class, chosen by kind, with the receiver and the
 * argument cast to what each branch expects. Kind 0 sets the activity's requested orientation.
 * Kind 1 uploads install metrics. Any other kind maps a navigation action to a route. A kind
 * paired with the wrong receiver or argument type throws ClassCastException.
 */
package app.mainscreen

import androidx.lifecycle.viewModelScope
import app.navigation.CashBoxScreen
import app.navigation.RecoveryScreen
import app.navigation.RegistrationScreen
import kotlinx.coroutines.launch
import ua.pelrenor.data.network.retrofit.dto.response.InstallMetricsResult
import ua.pelrenor.main.MainActivity

class MainScreenFunctionAdapter(
    private val receiver: Any?,
    private val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> (receiver as MainActivity).setRequestedOrientation(arg as Int)
            1 -> {
                val result = arg as InstallMetricsResult
                val vm = receiver as MainViewModel
                // launch returns at once. The upload runs in viewModelScope and stops if the view
                // model is cleared.
                vm.viewModelScope.launch {
                    InstallMetricsUploader(vm, result).upload()
                }
            }
            else -> {
                val action = arg as MainScreenNavAction
                val vm = receiver as MainViewModel
                // Navigation actions not listed here do nothing.
                when (action) {
                    MainScreenNavAction.REGISTRATION -> vm.navigate(RegistrationScreen.instance.route)
                    MainScreenNavAction.FORGOT_PASSWORD -> vm.navigate(RecoveryScreen.instance.route)
                    MainScreenNavAction.CASHBOX -> vm.navigate(CashBoxScreen.defaultPath(CashBoxScreen.instance))
                    else -> Unit
                }
            }
        }
    }
}
