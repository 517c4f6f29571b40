/*
 * Holds the main screen's state as one data-class value with read-only properties; copy() derives
 * changed states, and equality compares all eight properties.
 */
package app.mainscreen

import app.banners.BannerModel
import app.network.NetworkStatus
import ua.pelrenor.data.network.retrofit.dto.response.Profile

data class MainScreenViewState(
    val banners: List<BannerModel>,
    val profile: Profile?,
    val openAuthModal: Boolean,
    val loading: Boolean,
    val orientation: ScreenOrientation,
    val networkStatus: NetworkStatus,
    val  loginErrorMessage: String,
    val requestInstallMetrics: Boolean
)
