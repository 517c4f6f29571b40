// App interface: what a click on a banner of the main screen's slider does (MainScreenActions.onBannerAction): the banner, its place in the slider and the opener of its link.
package app.ui.compose2

import app.banners.BannerModel

interface ClickHandler {
    fun invoke(banner: BannerModel, position: Int, openUrlCallBack: (String) -> Unit)
}
