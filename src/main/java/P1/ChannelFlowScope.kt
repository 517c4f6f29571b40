// Bridge: the shrunk build's name for the producer scope of a channel flow (paging's own scope is internal to it; coroutines' ProducerScope has the same channel).
package P1

typealias ChannelFlowScope = kotlinx.coroutines.channels.ProducerScope<Any?>
