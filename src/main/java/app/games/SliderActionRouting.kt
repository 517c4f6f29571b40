// App function: MarketingActionRouter.dispatchEntity in the form the main screen's slider calls it (SliderClickTracker): the guest's modal, the game as one entry (id, provider, title) and the navigation; hands on to dispatchEntity.
package app.games

fun MarketingActionRouter.dispatchEntity(
    entity: CommonMarketingEntity,
    isAuthorized: Boolean,
    onPromotions: (String) -> Unit,
    onModal: () -> Unit,
    onGameEntry: (Triple<Long?, String?, String?>) -> Unit,
    config: MarketingActionsNavigation,
) = dispatchEntity(entity, isAuthorized, onPromotions, onModal, { id, provider, title -> onGameEntry(Triple(id, provider, title)) }, config)
