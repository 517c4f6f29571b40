// App class: the device's connectivity as a flow of NetworkState (NetworkMonitorJob registers the callback while it is collected).
package app.network

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ConnectivityHolder(context: Context) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The current state first, then every change. */
    val status: Flow<NetworkState> = callbackFlow { monitorNetwork(this) }.distinctUntilChanged()
}
