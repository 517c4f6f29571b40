/*
 * Fetches one promo's details through the repository's api and publishes them on the view model,
 * with loadingState set to true for the length of the request. A successful, non-null body becomes
 * a PromoDetails: missing text fields become empty strings, isNew becomes false and endDate
 * becomes 0. Only the first button, if any, becomes an ActionButton. A failed response goes to
 * handleError.
 */
package app.promo

import app.games.MarketingActionRouter
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.response.PromoDetailsItem

class LoadPromoDetailsCoroutine(
    private val viewModel: PromoViewModel,
    private val promoId: Long
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true;
        val response: Response<PromoDetailsItem> = viewModel.repository.api.getPromoDetail(promoId);
        if (response.isSuccessful) {
            val item = response.body();
            // A successful response with an empty body leaves promoDetails as it was.
            if (item != null) {
                val button = item.buttons?.firstOrNull();
                viewModel.promoDetails.value = PromoDetails(
                    item.name ?: "",
                    item.promo ?: "",
                    item.description ?: "",
                    item.img,
                    item.isNew ?: false,
                    item.endDate ?: 0L,
                    if (button == null) null else ActionButton(
                        MarketingActionRouter.parseAction(button.action),
                        button.name ?: "",
                        button.url,
                        null
                    ),
                    item.contentArray
                );
            };
        } else {
            response.message();
            viewModel.handleError(response);
        };
        viewModel.loadingState.value = false;
    }
}
