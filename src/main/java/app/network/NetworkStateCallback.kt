/*
 * A ConnectivityManager callback that turns network events into NetworkState values on the shared
 * channel. onAvailable and onUnavailable send a fixed state. Blocked-status, capability,
 * link-property, losing and lost events instead re-run publishState. For those events, the state
 * sent reflects whichever network is active at that moment, not the network the event names.
 */
package app.network

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import app.logging.logger
import kotlinx.coroutines.channels.ProducerScope

class NetworkStateCallback(
    private val sink: ProducerScope<NetworkState>,
    private val context: ConnectivityHolder
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        logger.log()
        // Sends Available without checking transports, unlike publishState.
        sink.trySend(NetworkState.Available)
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        super.onBlockedStatusChanged(network, blocked)
        logger.log()
        context.publishState(sink)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        logger.log()
        context.publishState(sink)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties)
        logger.log()
        context.publishState(sink)
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        logger.log()
        context.publishState(sink)
    }

    override fun onLost(network: Network) {
        logger.log()
        // Losing one network need not mean offline; re-checking sends Available if another active
        // network has a listed transport.
        context.publishState(sink)
    }

    override fun onUnavailable() {
        logger.log()
        sink.trySend(NetworkState.Unavailable)
    }
}
