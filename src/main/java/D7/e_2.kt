// Bridge: the shrunk build's ComposableSingletons D7.e_2 — the destination bodies of the navigation graph, from RouteContent and DestinationContent.
package D7

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.auth.SecurityContent
import app.navigation.DestinationContent
import auth.twofactor.TwoFactorContent
import app.navigation.RouteContent
import app.recovery.NewPasswordContent
import password.ChangePasswordContent

/** One body per destination, in the order NavGraphSetup registers them; each comment names its route. */
internal object e_2 {
    /** splash. */
    @JvmField val a: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[0](this, entry) }
    /** nav_menu. */
    @JvmField val b: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[1](this, entry) }
    /** cash_box (bottom sheet). */
    @JvmField val c: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { entry -> app.cashbox.CashBoxSheet(entry.arguments?.getString("amount")?.toInt()!!, entry.arguments?.getString("tabType")?.toInt()!!) }
    /** profile. */
    @JvmField val d: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.SCREEN_PLAIN.renderContent(this, entry) }
    /** search (bottom sheet). */
    @JvmField val e: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.SECTION_SHEET.renderSheet(this, entry) }
    /** providers (bottom sheet). */
    @JvmField val f: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.SECTION_SHEET_PROVIDER.renderSheet(this, entry) }
    /** promo_details. */
    @JvmField val g: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[2](this, entry) }
    /** tournament_details. */
    @JvmField val h: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.GAME_SCREEN_BY_ID.renderContent(this, entry) }
    /** game. */
    @JvmField val i: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.GAME_SCREEN_WITH_DATA.renderContent(this, entry) }
    /** history_operation. */
    @JvmField val j: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[3](this, entry) }
    /** profile_settings. */
    @JvmField val k: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ -> app.notifications.NotificationSettingsScreen() }
    /** balance. */
    @JvmField val l: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> balance.BalanceScreen() }
    /** security. */
    @JvmField val m: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ -> SecurityContent() }
    /** promo. */
    @JvmField val n: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[7](this, entry) }
    /** chat. */
    @JvmField val o: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[8](this, entry) }
    /** profile_contacts. */
    @JvmField val p: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ -> account.verify.VerificationScreen() }
    /** tech_works. */
    @JvmField val q: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[10](this, entry) }
    /** info_pages. */
    @JvmField val r: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[11](this, entry) }
    /** bonuses. */
    @JvmField val s: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[12](this, entry) }
    /** registration. */
    @JvmField val t: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ -> app.registration.RegisterScaffold() }
    /** deposit_one_click (bottom sheet). */
    @JvmField val u: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { entry -> app.cashbox.CashBoxSheet(500, 0) }
    /** web_view. */
    @JvmField val v: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[14](this, entry) }
    /** recovery. */
    @JvmField val w: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[15](this, entry) }
    /** two_factor. */
    @JvmField val x: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ -> TwoFactorContent() }
    /** session_history. */
    @JvmField val y: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[17](this, entry) }
    /** change_password. */
    @JvmField val z: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ -> ChangePasswordContent() }
    /** profile_info. */
    @JvmField val A: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[19](this, entry) }
    /** personal_data. */
    @JvmField val B: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[20](this, entry) }
    /** image_screen. */
    @JvmField val C: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[21](this, entry) }
    /** new_password. */
    @JvmField val D: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> NewPasswordContent(entry.arguments?.getString("hash") ?: "") }
    /** verification. */
    @JvmField val E: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> app.verification.VerificationScreen() }
    /** tournaments. */
    @JvmField val F: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[24](this, entry) }
    /** gift_boxes. */
    @JvmField val G: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[25](this, entry) }
    /** pincoins. */
    @JvmField val H: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> balance.PincoinsScreen() }
    /** gift_box_content. */
    @JvmField val I: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[27](this, entry) }
    /** charges_list. */
    @JvmField val J: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.SCREEN_PLAIN_ALT.renderContent(this, entry) }
}
