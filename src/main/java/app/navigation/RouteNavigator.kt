/*
 * Queues navigation requests in a channel for a collector to drain. navigateTo sends a NavigateTo
 * built from the route.
 */
package app.navigation

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

public final class RouteNavigator {
    /**
     * Int.MAX_VALUE is Channel.UNLIMITED, so trySend never fails for lack of space.
     */
    val _events = Channel<NavigationBase>(
        capacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    val events: Channel<NavigationBase>
        get() = _events

    fun navigateTo(route: String) {
        _events.trySend(NavigateTo(route, null, false, true))
    }
}
