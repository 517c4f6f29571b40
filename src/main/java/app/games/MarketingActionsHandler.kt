/*
 * Turns the string map from a marketing message into a PushAction, then hands it to
 * MarketingActionRouter inside the given scope, together with callbacks and navigation actions.
 * The handler's callback properties are read only when the router invokes the lambdas, so they may
 * be assigned after this call.
 */
package app.games

import app.navigation.RegistrationScreen
import android.content.Context
import data.ApiService
import game.GameParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Класс-обработчик для маркетинговых сообщений и действий
 */
class MarketingActionsHandler(
    val context: Context,
    val currentRoute: l6.E0_2,
    val scope: CoroutineScope,
    val repo: ApiService,
    val marketingActionsNavigationManager: MarketingActionsNavigationManager
) {
    
    // Callback-функции для внешних действий
    var onNavigateCallback: ((String) -> Unit)? = null
    var onPromoCallback: ((Long?, String?, String?) -> Unit)? = null
    var onCloseCallback: ((String) -> Unit)? = null


    /**
     * Обрабатывает маркетинговое действие
     * Собирает PushAction из переданных данных и передаёт его в MarketingActionRouter
     */
    fun handleMarketingAction(actionData: Map<String, String>) {
        val action = MarketingActionRouter.parseAction(actionData["action"])

        // A missing or non-numeric id becomes null, and the raw id string is also passed as the
        // last PushAction argument.
        val id = actionData["id"]?.toLongOrNull()
        val url = actionData["url"]
        val type = actionData["type"].orEmpty()

        // The finance type defaults to real when the key is absent.
        val financeType = actionData["finance_type"] ?: "real"

        // Only these four actions yield a game type, e.g. OPEN_V_SPORT_ID gives virtual, and a
        // non-empty result is what makes game params get built.
        val gameType = when (action) {
            NavigationAction.OPEN_GAME -> "casino"
            NavigationAction.OPEN_V_SPORT_ID -> "virtual"
            NavigationAction.OPEN_LIVE_CASINO_ID -> "live"
            NavigationAction.OPEN_TV_GAMES_ID -> "tvgames"
            else -> ""
        }

        val playGame = if (gameType.isNotEmpty()) GameParams(financeType, gameType, null, null, null) else null

        val pushAction = PushAction(action, id, url, type, playGame, actionData["id"])

        // checkBonus is awaited inside the coroutine before dispatch starts. The router's game
        // lambda reorders its arguments to id, title, provider for onPromoCallback.
        scope.launch {
            MarketingActionRouter.dispatchEntity(
                entity = pushAction,
                authorized = repo.checkBonus(),
                openUrl = { onNavigateCallback?.invoke(it) },
                lambda = { gameId, provider, title -> onPromoCallback?.invoke(gameId, title, provider) },
                openAuthModal = { onCloseCallback?.invoke(RegistrationScreen.instance.route) },
                navigation = marketingActionsNavigationManager.createActions()
            )
        }
    }
}
