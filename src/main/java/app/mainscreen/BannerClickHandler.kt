/*
 * Handles a banner click by launching a coroutine on the view model's scope, which is cancelled
 * along with the view model, and running a SliderClickTracker there with the banner, its position
 * and the URL callback.
 */
package app.mainscreen

import androidx.lifecycle.viewModelScope
import app.ui.compose2.ClickHandler
import kotlinx.coroutines.launch

class BannerClickHandler(
    private val viewModel: MainViewModel
) : ClickHandler {

    override fun invoke(
        banner: BannerModel,
        position: Int,
        openUrlCallBack: (String) -> Unit
    ) {
        viewModel.viewModelScope.launch {

            SliderClickTracker(
                banner = banner,
                owner = viewModel,
                position = position,
                onClick = openUrlCallBack
            ).run()
        }
    }
}
