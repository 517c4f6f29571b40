/*
 * Holds the navigation callbacks the marketing router can call, one per destination. Every field
 * is nullable, so a destination can be left unwired without breaking the others.
 */
package app.games

/**
 * Fields from openTopSportAction through openTournamentSportAction default to null and may be
 * omitted; the id actions take a numeric id, and the Long, Boolean, String? ones also take a flag
 * and optional text.
 */
data class MarketingActionsNavigation(
    val openProfileAction: (() -> Unit)?,
    val openBalanceAction: (() -> Unit)?,
    val openBonusesAction: (() -> Unit)?,
    val openHistoryAction: (() -> Unit)?,
    val openSecurityAction: (() -> Unit)?,
    val openCashBoxAction: (() -> Unit)?,
    val openPromoAction: ((String?) -> Unit)?,
    val openPromoIdAction: ((Long, Boolean, String?) -> Unit)?,
    val openTournamentsAction: ((String?) -> Unit)?,
    val openTournamentIdAction: ((Long, Boolean, String?) -> Unit)?,
    val openMainAction: (() -> Unit)?,
    val openCasinoAction: (() -> Unit)?,
    val openLiveCasinoAction: (() -> Unit)?,
    val openTvGamesAction: (() -> Unit)?,
    val openPinCoinsAction: (() -> Unit)?,
    val openProfileGiftBoxesAction: (() -> Unit)?,
    val openPersonalInfoAction: (() -> Unit)?,
    val openRegistrationAction: (() -> Unit)?,
    val openTopSportAction: (() -> Unit)? = null,
    val openVSportAction: (() -> Unit)? = null,
    val openLiveSportAction: (() -> Unit)? = null,
    val openSportsAction: (() -> Unit)? = null,
    val openEventIdAction: ((Long) -> Unit)? = null,
    val openLeagueIdAction: ((Long) -> Unit)? = null,
    val openBetHistoryAction: (() -> Unit)? = null,
    val openTournamentCasinoAction: (() -> Unit)? = null,
    val openTournamentSportAction: (() -> Unit)? = null,
    val activatePromoCodeAction: ((String) -> Unit)?
)
