/*
 * Routes a marketing entity to a navigation callback chosen by the ordinal of its action, and maps
 * raw action strings to NavigationAction values. dispatchEntity either calls a nullable callback
 * on MarketingActionsNavigation directly or goes through small wrapper classes that pick a
 * callback by index. Ordinals 0 through 5 and 7 are gated on the authorized flag through
 * runOrOpen. A null callback, id, url, game info or lambda makes a branch do nothing.
 */
package app.games

import app.ui.DispatchingLambda
import banners.BannerModel
import logging.LoggerHolder

object MarketingActionRouter {
    /**
     * Runs action only when authorized is true; otherwise it calls openAuthModal and never runs
     * action.
     */
    fun runOrOpen(openAuthModal: () -> Unit, action: ActionCallback, authorized: Boolean) {
        if (authorized) action.invoke() else openAuthModal()
    }

    /**
     * The authorized argument affects only ordinals 0 through 5 and 7, and every other branch
     * ignores it. An ordinal with no branch does nothing.
     */
    fun dispatchEntity(entity: CommonMarketingEntity, authorized: Boolean, openUrl: (String) -> Unit, openAuthModal: () -> Unit, lambda: DispatchingLambda? = null, navigation: MarketingActionsNavigation) {
        // True only when the entity is a ClickableNavigationItem. It is passed as the
        // authenticated flag to the promo and tournament id callbacks, separately from authorized.
        val isAuthorized = entity is ClickableNavigationItem
        // Read once, so the ordinal 14 fallback and ordinals 34 and 36 use the same callback.
        val openTournamentsAction = navigation.openTournamentsAction

        // Branches are keyed by the declaration order of NavigationAction.
        when (entity.action.ordinal) {
            // Index 0 makes IdActionCallback call openPromoIdAction with the id as Long and a null
            // tag; a null id skips the call.
            11, 39, 41 -> {
                entity.id?.let {
                    IdActionCallback(navigation, isAuthorized, null, 0).invoke(it)
                }
            }

            // Opens the promo list with a null argument, whatever the entity's id.
            10, 38, 40 -> {
                navigation.openPromoAction?.invoke(null)
            }

            // With an id, this opens that tournament, and without one it falls back to the
            // tournament list; for example, id 7 calls openTournamentIdAction(7, isAuthorized,
            // null).
            14 -> {
                val id = entity.id
                if (id != null) {
                    navigation.openTournamentIdAction?.invoke(id, isAuthorized, null)
                } else {
                    openTournamentsAction?.invoke(null)
                }
            }

            34, 36 -> {
                openTournamentsAction?.invoke(null)
            }

            // Index 1 lands in IdActionCallback's else branch, so these ordinals reach
            // openTournamentIdAction, the same target as ordinal 14 with an id.
            15, 35, 37 -> {
                entity.id?.let {
                    IdActionCallback(navigation, isAuthorized, null, 1).invoke(it)
                }
            }

            12 -> navigation.openMainAction?.invoke()
            23 -> navigation.openCasinoAction?.invoke()
            16 -> navigation.openLiveCasinoAction?.invoke()
            // A null or empty url opens nothing.
            6 -> {
                entity.url?.let { if (it.isNotEmpty()) openUrl(it) }
            }

            18 -> navigation.openTvGamesAction?.invoke()
            20 -> navigation.openPinCoinsAction?.invoke()
            21 -> navigation.openProfileGiftBoxesAction?.invoke()
            22 -> navigation.openPersonalInfoAction?.invoke()
            // Both entity kinds pass id, provider and title to lambda. If gameInfo or lambda is
            // null, or the entity is neither kind, the method returns without navigating.
            13, 24, 17, 19, 28 -> {
                if (entity is ClickableNavigationItem) {
                    val id = entity.id
                    val gameInfo = (entity as BannerModel).gameInfo
                    if (gameInfo == null || lambda == null) return
                    lambda.invoke(id, gameInfo.provider, gameInfo.title)
                } else {
                    if (entity !is DeepLinkNavigationItem) return
                    val id = entity.id
                    val gameInfo = (entity as DeepLinkNavigationModel).gameInfo
                    if (gameInfo == null || lambda == null) return
                    lambda.invoke(id, gameInfo.provider, gameInfo.title)
                }
            }

            9 -> navigation.openRegistrationAction?.invoke()
            // Returns before activatePromoCodeAction unless the entity is a DeepLinkNavigationItem
            // with a non-null promoCode.
            25 -> {
                val deepLink = entity as? DeepLinkNavigationItem ?: return
                val promoCode = (deepLink as DeepLinkNavigationModel).promoCode ?: return
                navigation.activatePromoCodeAction?.invoke(promoCode)
            }

            26 -> navigation.openTopSportAction?.invoke()
            27 -> navigation.openVSportAction?.invoke()
            29 -> navigation.openLiveSportAction?.invoke()
            30 -> navigation.openSportsAction?.invoke()
            31 -> {
                // Index 0 calls openEventIdAction and index 1 calls openLeagueIdAction, each with
                // the id as Long.
                entity.id?.let { IndexedLongCallback(navigation, 0).invoke(it) }
            }

            32 -> {
                entity.id?.let { IndexedLongCallback(navigation, 1).invoke(it) }
            }

            33 -> navigation.openBetHistoryAction?.invoke()
            // This ordinal only logs and navigates nowhere.
            8 -> LoggerHolder.logger.log()

            // Ordinals 0 through 4 are used as the ActionCallback index, so each one opens its
            // matching screen once authorized.
            0 -> runOrOpen(openAuthModal, ActionCallback(navigation, 0), authorized)
            1 -> runOrOpen(openAuthModal, ActionCallback(navigation, 1), authorized)
            2 -> runOrOpen(openAuthModal, ActionCallback(navigation, 2), authorized)
            3 -> runOrOpen(openAuthModal, ActionCallback(navigation, 3), authorized)
            4 -> runOrOpen(openAuthModal, ActionCallback(navigation, 4), authorized)
            // Both 5 and 7 use index 5, which lands in ActionCallback's else branch and opens the
            // cash box.
            5, 7 -> runOrOpen(openAuthModal, ActionCallback(navigation, 5), authorized)
        }
    }

    /**
     * Matches the raw string exactly and case-sensitively; null or any unknown string yields
     * NOTHING. Both "openDetails" and "openPromoID" map to OPEN_PROMO_ID.
     */
    fun parseAction(raw: String?): NavigationAction = when (raw) {
        "openProfile" -> NavigationAction.OPEN_PROFILE
        "openBalance" -> NavigationAction.OPEN_BALANCE
        "openHistory" -> NavigationAction.OPEN_HISTORY
        "openBonuses" -> NavigationAction.OPEN_BONUSES
        "openReg" -> NavigationAction.OPEN_REG
        "openCashbox" -> NavigationAction.OPEN_CASHBOX
        "openSecurity" -> NavigationAction.OPEN_SECURITY
        "openPersonalInfo" -> NavigationAction.OPEN_PERSONAL_INFO
        "activatePromoCode" -> NavigationAction.ACTIVATE_PROMOCODE
        "openMain" -> NavigationAction.OPEN_MAIN
        "openCasino" -> NavigationAction.OPEN_CASINO
        "openTVGames" -> NavigationAction.OPEN_TV_GAMES
        "openLiveCasino" -> NavigationAction.OPEN_LIVE_CASINO
        "openProfileGiftboxes" -> NavigationAction.OPEN_PROFILE_GIFTBOXES
        "openPincoins" -> NavigationAction.OPEN_PINCOINS
        "openPromo" -> NavigationAction.OPEN_PROMO
        "openPromoCasino" -> NavigationAction.OPEN_PROMO_CASINO
        "openDetails" -> NavigationAction.OPEN_PROMO_ID
        "openPromoCasinoID" -> NavigationAction.OPEN_PROMO_CASINO_ID
        "openPromoSport" -> NavigationAction.OPEN_PROMO_SPORT
        "openPromoSportID" -> NavigationAction.OPEN_PROMO_SPORT_ID
        "openPromoID" -> NavigationAction.OPEN_PROMO_ID
        "openTopSport" -> NavigationAction.OPEN_TOP_SPORT
        "openVsport" -> NavigationAction.OPEN_V_SPORT
        "openVsportID" -> NavigationAction.OPEN_V_SPORT_ID
        "openSports" -> NavigationAction.OPEN_SPORTS
        "openLiveSport" -> NavigationAction.OPEN_LIVE_SPORT
        "openTournament" -> NavigationAction.OPEN_TOURNAMENTS
        "openTournamentSport" -> NavigationAction.OPEN_TOURNAMENT_SPORT
        "openTournamentSportID" -> NavigationAction.OPEN_TOURNAMENT_SPORT_ID
        "openTournamentCasino" -> NavigationAction.OPEN_TOURNAMENT_CASINO
        "openTournamentCasinoID" -> NavigationAction.OPEN_TOURNAMENT_CASINO_ID
        "openTournamentID" -> NavigationAction.OPEN_TOURNAMENT_ID
        "openEventID" -> NavigationAction.OPEN_EVENT_ID
        "openLegueID" -> NavigationAction.OPEN_LEAGUE_ID
        "openBetHistory" -> NavigationAction.OPEN_BET_HISTORY
        "openLink" -> NavigationAction.OPEN_LINK
        "openSlots" -> NavigationAction.OPEN_GAME
        "openSlotsID" -> NavigationAction.OPEN_SLOTS_ID
        "openLiveCasinoID" -> NavigationAction.OPEN_LIVE_CASINO_ID
        "openTVGamesID" -> NavigationAction.OPEN_TV_GAMES_ID
        else -> NavigationAction.NOTHING
    }
}
