package app.games

import kotlinx.coroutines.CoroutineScope

/**
 * Блок корутины, который обновляет данные репозитория контроллера
 */
internal fun refreshRepositoryBlock(controller: MarketingActionsController): suspend CoroutineScope.() -> Unit = {
    controller.repository.refresh()
}
