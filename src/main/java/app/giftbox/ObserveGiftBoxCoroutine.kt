/*
 * Feeds every banner emitted by the banner store into a BannerCollector for this view model until
 * cancelled.
 */
package app.giftbox

import app.data.bannerStore
import app.state.BannerCollector

suspend fun GiftBoxViewModel.observeGiftBox() {
    authRepository.bannerStore.banners.collect(BannerCollector(this, 13))
}
