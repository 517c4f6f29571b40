// App class: a flow collector whose kind picks what it does with each value; kind 28 is the web view's (FileChooserViewModel).
package app.flow

import app.filechooser.FileChooserViewModel
import kotlinx.coroutines.flow.FlowCollector
import ua.pelrenor.data.network.websocket.dto.DepositStatusEvent

class SwitchCollector(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The payment page is done once the deposit's status arrives: the web view closes.
            28 -> if (value is DepositStatusEvent) (target as FileChooserViewModel).navigateWithParams()
        }
    }
}
