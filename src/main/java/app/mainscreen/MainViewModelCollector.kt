// App class: MainViewModel's flow collector: mode 0 reloads the banners on a login state, 1 builds the screen state from the combined values (StateCollector's order), 2 applies a websocket event.
package app.mainscreen

import app.banners.BannerModel
import app.network.NetworkStatus
import kotlinx.coroutines.flow.FlowCollector
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.data.network.websocket.dto.WebSocketEvent

internal class MainViewModelCollector(
    private val owner: MainViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> BannersLoader(owner).load()
            1 -> {
                val values = value as Array<Any?>
                owner.screenState.value = MainScreenViewState(
                    banners = values[3] as List<BannerModel>,
                    profile = values[2] as Profile?,
                    openAuthModal = values[4] as Boolean,
                    loading = values[6] as Boolean,
                    orientation = values[0] as ScreenOrientation,
                    networkStatus = values[1] as NetworkStatus,
                    loginErrorMessage = values[5] as String,
                    requestInstallMetrics = values[7] as Boolean,
                )
            }
            else -> owner.processEvent(value as WebSocketEvent)
        }
    }
}

/** The same collector under the name BannerFlowCoroutine uses. */
internal typealias ViewModelFlowCollector = MainViewModelCollector
