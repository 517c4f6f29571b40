/*
 * Reports connectivity as NetworkState values into a producer channel. publishState reads the
 * active network's capabilities and sends Available if it has a Wi-Fi, Wi-Fi Aware, cellular,
 * Ethernet or VPN transport, and Unavailable otherwise. monitorNetwork sends the current state
 * first, then registers a NetworkStateCallback for networks with internet capability. It then
 * suspends until the channel closes, and unregisters the callback at that point.
 */
package app.network

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.logging.logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

fun ConnectivityHolder.publishState(sink: ProducerScope<NetworkState>) {
    // With no active network, or no capabilities for it, the result is false.
    val isNetworkAvailable = connectivityManager.activeNetwork?.let {
        connectivityManager.getNetworkCapabilities(it)?.let { networkCapabilities ->
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            logger.log()
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }
    } ?: false
    logger.log()
    // trySend does not suspend; if the channel can't take the value, it is dropped.
    sink.trySend(if (isNetworkAvailable) NetworkState.Available else NetworkState.Unavailable)
}

suspend fun ConnectivityHolder.monitorNetwork(sink: ProducerScope<NetworkState>) {
    // Sending before registering gives collectors a value even if no callback ever fires.
    publishState(sink)
    val nr = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    val networkStateCallback = NetworkStateCallback(sink, this)
    connectivityManager.registerNetworkCallback(nr, networkStateCallback)
    // Keeps the producer running, and removes the callback when the collector cancels or the
    // channel closes.
    sink.awaitClose {
        connectivityManager.unregisterNetworkCallback(networkStateCallback)
    }
}
