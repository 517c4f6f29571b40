/*
 * Renders one main-screen section chosen by index: 0 shows the header, 1 shows the profile card
 * and any other value shows the banner list. For index 1 and above, the error flag must be true to
 * show anything. The card also needs a non-null profile, and the banner list needs at least one
 * banner.
 */
package app.ui.compose22

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.mainscreen.MainScreenActions
import app.mainscreen.MainScreenViewState
import app.ui.components.BannerList
import app.ui.components.ProfileCard
import app.ui.header.MainScreenHeader

// [index] selects which part of the main screen is shown.
@Composable
fun ProfileContent(
    index: Int,
    error: Boolean,
    state: MainScreenViewState,
    actions: MainScreenActions
) {
    when (index) {
        0 -> MainScreenHeader(
            modifier = Modifier.fillMaxWidth(),
            viewState = state,
            actions = actions,
            error = error
        )
        1 -> if (error) {
            val profile = state.profile
            if (profile != null) {
                ProfileCard(actions, profile)
            }
        }
        else -> if (error && state.banners.isNotEmpty()) {
            BannerList(
                modifier = Modifier.fillMaxWidth(),
                banners = state.banners,
                onBannerAction = actions.onBannerAction
            )
        }
    }
}
