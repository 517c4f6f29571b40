/*
 * Drains a channel of navigation events as a flow, handing each one to a FlowStateCollector bound
 * to the activity and controller.
 */
package app.navigation

import android.app.Activity
import androidx.navigation.NavHostController
import app.flow.FlowStateCollector
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

class ProviderResultCollector(
    private val flow: ReceiveChannel<NavigationBase>,
    private val activity: Activity,
    private val navController: NavHostController
) {
    /**
     * Suspends until the channel closes or the coroutine is cancelled.
     */
    suspend fun collectResults() {
        flow.receiveAsFlow()
            .collect(FlowStateCollector(8, activity, navController))
    }
}
