package P1

import flows.FlowOperator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Builds the generation flow of [fetcher] from its refresh events and sends
 * every produced value to the given scope.
 */
class PagingFlowCollector(
    private val fetcher: PagingFetcher
) : suspend (ChannelFlowScope) -> Unit {

    /**
     * The refresh events drive everything: each one becomes a new generation through the scan, and
     * each generation is emitted to the scope.
     */
    override suspend fun invoke(scope: ChannelFlowScope) {
        @Suppress("UNCHECKED_CAST")
        val refreshFlow = fetcher.refreshEvents.flow as Flow<Any?>
        // InitialRefreshAction runs before the first refresh event is collected, so a generation
        // is built without waiting for a refresh.
        val started = refreshFlow.onStart(InitialRefreshAction(null))
        val operation = GenerationScanOperation(null, fetcher)
        val scanned = flow(ScanFlowBlock(null, started, operation))
        FlowHelpers.transformLatest(
            FlowOperator(scanned, 9),
            FlowTransformLambda(fetcher, null, 1)
        ).collect(SendingCollector(scope, 0))
    }
}
