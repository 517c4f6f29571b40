/*
 * Fetches banners from the authenticated API and publishes them as BannerModel values into the
 * owner's themeState flow; otherwise the response goes to the owner's handleError. The owner
 * supplies the repository, the flow and the error path.
 */
package app.mainscreen

import app.banners.BannerModel
import app.banners.GameInfoModel
import app.games.MarketingActionRouter
import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.response.BannerItem

internal class BannersLoader(
    private val owner: app.mainscreen.MainViewModel,
) {
    public suspend fun load() {
        val response: Response<List<BannerItem>>? =
            owner.authRepository.authApiService.getBanners()
        val items: List<BannerItem>? =
            response?.body()
        // All three checks must pass, so a successful response with a null body still ends in
        // handleError.
        if (response != null && response.isSuccessful && items != null) {
            // A missing id becomes -1 and a missing picture an empty string; gameInfo is built
            // even when the item has none, with all fields null.
            owner.themeState.emit(items.map(transform =
            {
                return@map BannerModel(
                    id = it.id ?: -1L,
                    src = it.picture.orEmpty(),
                    btnAction = MarketingActionRouter.parseAction(raw = it.buttonAction),
                    btnId = it.buttonTargetID,
                    gameInfo =                  GameInfoModel(financeType = it.gameInfo?.financeType, sectionSlug = it.gameInfo?.sectionSlug, name = it.gameInfo?.name, providerSlug = it.gameInfo?.providerSlug, slug = it.gameInfo?.slug),
                    btnLinkUrl = it.buttonUrl,
                    )
            }))
        }
        else {
            owner.handleError(response = response)
        }
    }
}
