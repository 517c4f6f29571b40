// App class: the collector GiftBoxViewModel hands the account's events to (kind 13): a new gift box ticket reloads the gift box.
package app.state

import app.giftbox.GiftBoxViewModel
import app.giftbox.loadGiftBox
import kotlinx.coroutines.flow.FlowCollector
import ua.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent

class BannerCollector(
    private val owner: Any,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            13 -> if (value is GiftBoxAddedEvent) (owner as GiftBoxViewModel).loadGiftBox()
        }
    }
}
