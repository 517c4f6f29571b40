// Bridge: the shrunk build's per-file name for kotlinx-coroutines' ChannelResult.Failed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package channels

typealias Failure = kotlinx.coroutines.channels.ChannelResult.Failed
