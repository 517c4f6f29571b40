/*
 * Acts as a two-argument suspend transform that emits exactly one value per incoming value, chosen
 * by kind. Kind 0 pairs incoming page data with the owner scope. Any other kind treats owner as
 * the fetcher and turns a generation into page data whose events, retry and hint receivers come
 * from that generation and fetcher.
 */
package P1

import checks.Verifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import loading.StateCollection

/**
 * Transform step of the paging flows.
 *
 * Kind 0 wraps incoming page data so it can be shared in a scope;
 * kind 1 turns a generation into page data with its receivers.
 */
class FlowTransformLambda(
    private val owner: Any?,
    private val accessor: RemoteAccessor?,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                // owner and value are cast unchecked, so the caller must pass types matching kind
                // or a ClassCastException is thrown.
                val scope = owner as CoroutineScope
                Verifier.verify(accessor)
                collector.emit(SharedPagingData(scope, value as PageData))
            }
            else -> {
                val generation = value as Generation
                val fetcher = owner as PagingFetcher
                val snapshot = generation.snapshot
                // When accessor is null, the snapshot's own page events pass through unchanged;
                // PagingFlowCollector always takes this path.
                val events: Flow<*> = if (accessor == null) {
                    snapshot.pageEvents
                } else {
                    val states = StateCollection(13)
                    val block = RemoteEventsBlock(accessor, snapshot, states)
                    E4.v_2.F6(ControllerFlowBlock(generation.job, block))
                }
                val logged = l6.E_2(events, FlowLogAction(2), 2)
                val data = PageData(
                    logged,
                    RetryReceiver(fetcher.retryEvents),
                    HintReceiver(generation.snapshot),
                    NoCachedEvent
                )
                collector.emit(data)
            }
        }
    }
}
