/*
 * Passes each banner state from the activity's view model to onBannerStateChanged. A handler still
 * running is cancelled when a newer state arrives.
 */
package app.mainscreen

import kotlinx.coroutines.flow.collectLatest
import ua.pelrenor.main.MainActivity

class MainActivityCollector(
    private val activity: MainActivity
) {

    suspend fun run() {
        activity.viewModel.bannerState.collectLatest { value ->
            onBannerStateChanged(activity, value)
        }
    }
}
