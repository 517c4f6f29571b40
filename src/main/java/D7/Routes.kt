// Bridge: the shrunk build's route keys of the navigation graph (D7.*_2), joined to the route classes of app.navigation; b = the route string.
package D7

import app.navigation.NavRoute

/** The route string a destination is registered under (NavRoute.route). */
val NavRoute.b: String get() = route

/**
 * Each alias only gives an app.navigation route class a second name in D7. Code written against
 * the D7 name gets the same class, with its companion and members.
 */
typealias L_2 = app.navigation.SplashScreen
typealias K_2 = app.navigation.NavMenuScreen
typealias t_2 = app.navigation.CashBoxScreen
/**
 * i_2 and p_2 are internal, so only this module can use those two names; every other alias here is
 * public.
 */
internal typealias i_2 = app.navigation.CasinoRoute
typealias s_2 = app.navigation.TvGamesScreen
typealias O_2 = app.navigation.LiveDealersScreen
typealias A_2 = app.navigation.ProfileScreen
/**
 * H, E_2, D_2, m_2, B_2, g_2, G_2 and F_2 are also used in B6, F0, A0, B7 or D0 for unrelated
 * types. Only the package keeps them apart, so an import must name D7 to get the route class.
 */
typealias H = app.navigation.SearchScreen
typealias E_2 = app.navigation.ProvidersScreen
typealias n_2 = app.navigation.PromoDetailsScreen
typealias D_2 = app.navigation.TournamentDetailsScreen
typealias C_2 = app.navigation.GameScreen
typealias N_2 = app.navigation.HistoryOperationScreen
typealias M_2 = app.navigation.ProfileSettingsScreen
typealias f_2 = app.navigation.BalanceScreen
typealias q_2 = app.navigation.SecurityScreen
/**
 * m_2 here is PromoScreen, not B7's UniqueEvent alias of the same name.
 */
typealias m_2 = app.navigation.PromoScreen
typealias w_2 = app.navigation.ChatScreen
typealias B_2 = app.navigation.ProfileContactsScreen
typealias z_2 = app.navigation.TechWorksScreen
typealias y_2 = app.navigation.InfoPagesScreen
internal typealias p_2 = app.navigation.BonusesRoute
typealias g_2 = app.navigation.RegistrationScreen
typealias h_2 = app.navigation.DepositOneClickScreen
typealias G_2 = app.navigation.WebViewScreen
typealias S_2 = app.navigation.RecoveryScreen
typealias F_2 = app.navigation.TwoFactorScreen
typealias k_2 = app.navigation.SessionHistoryScreen
typealias I_2 = app.navigation.ChangePasswordScreen
typealias j_2 = app.navigation.ProfileInfoScreen
typealias P_2 = app.navigation.PersonalDataScreen
typealias J_2 = app.navigation.ImageScreen
typealias u_2 = app.navigation.NewPasswordScreen
typealias Q_2 = app.navigation.VerificationScreen
typealias o_2 = app.navigation.TournamentsScreen
/**
 * x_2 names the same class as D7.GiftBoxesScreen, so the two names in this package can replace
 * each other.
 */
typealias x_2 = app.navigation.GiftBoxesScreen
typealias r_2 = app.navigation.PincoinsScreen
typealias l_2 = app.navigation.GiftBoxContentScreen
typealias T_2 = app.navigation.ChargesListScreen

/** The transition a destination is registered with. */
typealias a_2 = app.navigation.TransitionType
