/*
 * Handles a top-slider banner tap. The banner is routed through MarketingActionRouter with the
 * login state and config, then a slider analytics event is logged. Promotions go to onClick, while
 * modals and game entries go to the owner.
 */
package app.mainscreen

import app.banners.BannerModel
import app.games.MarketingActionRouter
import app.games.dispatchEntity
import app.telemetry.AnalyticsEvents
import com.google.firebase.analytics.ktx.logEvent

internal class SliderClickTracker(
    private val banner: BannerModel,
    private val owner: app.mainscreen.MainViewModel,
    private val position: Int,
    private val onClick: kotlin.Function1<String, kotlin.Unit>,
) {
    public suspend fun run() {
        MarketingActionRouter.dispatchEntity(
            entity = banner,
            isAuthorized = owner.authRepository.isAuthorized(),
            onPromotions = { onClick(it) },
            onModal = owner::showModal,
            onGameEntry = { owner.openGame(it) },
            config = owner.uiController.config.get(),
        )
        AnalyticsEvents.analytics.logEvent("slider")
        {
            param("event_action", "top_slider_click")
            param("position", position.toLong())
            banner.src?.let {
                // URL params keep at most their first 50 characters; a null src or link leaves
                // that param out.
                param("url", it.take(50))
            }
            banner.btnLinkUrl?.let {
                param("event_url", it.take(50))
            }
        }
    }
}
