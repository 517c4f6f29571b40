// App class written from its callers (ObserveCoroutine, CollectCoroutine): the collector of the balance view model's flows, by kind.
package balance

import kotlinx.coroutines.flow.FlowCollector
import ua.pelrenor.data.network.websocket.dto.BonusAddedEvent
import ua.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import ua.pelrenor.data.network.websocket.dto.PlayerUpdateEvent

/**
 * Kind 1 takes the events socket's events: a balance, bonus or pincoins change on the backend
 * reloads the tooltip data and the pincoins exchange parameters. Kind 0 (the combined state that
 * CollectCoroutine feeds) is not written: CollectCoroutine stays out of the build.
 */
class ObserveLambda(
    private val viewModel: BalanceViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1 && (value is PlayerUpdateEvent || value is PinCoinsAddedEvent || value is BonusAddedEvent)) {
            viewModel.request()
            viewModel.load()
        }
    }
}
