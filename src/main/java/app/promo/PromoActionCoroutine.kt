/*
 * Runs a promo's action button through MarketingActionRouter.runOrOpen. It passes the user's
 * authorization state, the current locale, a callback that forwards a url to onOpenUrl, and a
 * PromoActionLambda with index 2, which navigates back.
 */
package app.promo

import app.games.MarketingActionRouter
import kotlinx.coroutines.CoroutineScope

class PromoActionCoroutine(
    private val actionButton: ActionButton,
    private val viewModel: PromoViewModel,
    private val onOpenUrl: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        MarketingActionRouter.runOrOpen(
            actionButton,
            viewModel.repository.isAuthorized(),
            { onOpenUrl(it) },
            PromoActionLambda(viewModel, 2),
            locale = viewModel.config.locale.current()
        );
    }
}
