// Bridge: the shrunk build's ComposableSingletons D7.e_2 — the destination bodies of the navigation graph, from RouteContent and DestinationContent.
package D7

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation.DestinationContent
import app.navigation.RouteContent

/** One body per destination, in the order NavGraphSetup registers them; each comment names its route. */
internal object e_2 {
    /** splash. */
    val a: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[0](this, entry) }
    /** nav_menu. */
    val b: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[1](this, entry) }
    /** cash_box (bottom sheet). */
    val c: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.bottomSheetRoutes[0](this, entry) }
    /** profile. */
    val d: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.SCREEN_PLAIN.renderContent(this, entry) }
    /** search (bottom sheet). */
    val e: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.SECTION_SHEET.renderSheet(this, entry) }
    /** providers (bottom sheet). */
    val f: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.SECTION_SHEET_PROVIDER.renderSheet(this, entry) }
    /** promo_details. */
    val g: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[2](this, entry) }
    /** tournament_details. */
    val h: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.GAME_SCREEN_BY_ID.renderContent(this, entry) }
    /** game. */
    val i: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.GAME_SCREEN_WITH_DATA.renderContent(this, entry) }
    /** history_operation. */
    val j: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[3](this, entry) }
    /** profile_settings. */
    val k: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[4](this, entry) }
    /** balance. */
    val l: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[5](this, entry) }
    /** security. */
    val m: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[6](this, entry) }
    /** promo. */
    val n: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[7](this, entry) }
    /** chat. */
    val o: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[8](this, entry) }
    /** profile_contacts. */
    val p: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[9](this, entry) }
    /** tech_works. */
    val q: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[10](this, entry) }
    /** info_pages. */
    val r: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[11](this, entry) }
    /** bonuses. */
    val s: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[12](this, entry) }
    /** registration. */
    val t: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[13](this, entry) }
    /** deposit_one_click (bottom sheet). */
    val u: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.bottomSheetRoutes[1](this, entry) }
    /** web_view. */
    val v: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[14](this, entry) }
    /** recovery. */
    val w: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[15](this, entry) }
    /** two_factor. */
    val x: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[16](this, entry) }
    /** session_history. */
    val y: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[17](this, entry) }
    /** change_password. */
    val z: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[18](this, entry) }
    /** profile_info. */
    val A: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[19](this, entry) }
    /** personal_data. */
    val B: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[20](this, entry) }
    /** image_screen. */
    val C: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[21](this, entry) }
    /** new_password. */
    val D: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[22](this, entry) }
    /** verification. */
    val E: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[23](this, entry) }
    /** tournaments. */
    val F: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[24](this, entry) }
    /** gift_boxes. */
    val G: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[25](this, entry) }
    /** pincoins. */
    val H: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[26](this, entry) }
    /** gift_box_content. */
    val I: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> RouteContent.composableRoutes[27](this, entry) }
    /** charges_list. */
    val J: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> DestinationContent.SCREEN_PLAIN_ALT.renderContent(this, entry) }
}
