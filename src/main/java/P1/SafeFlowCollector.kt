package P1

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends each page event to the channel of [scope]; kind 1 drops the event
 * when the channel has already been closed.
 */
class SafeFlowCollector(
    private val scope: ChannelFlowScope,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Only PagingEvent values are accepted; any other value throws ClassCastException.
        val event = value as PagingEvent
        when (kind) {
            // Kind 0 lets ClosedSendChannelException reach the caller.
            0 -> scope.channel.send(event)
            else -> {
                try {
                    scope.channel.send(event)
                } catch (e: ClosedSendChannelException) {
                    // collection was cancelled meanwhile, the event is not needed anymore
                }
            }
        }
    }
}
