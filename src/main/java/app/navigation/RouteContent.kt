/*
 * Maps navigation destinations to the composable content that draws them, kept as two lists of
 * lambdas on the companion of an otherwise empty sealed class. Each lambda ignores its first
 * parameter and reads string arguments through a() and getString on its second, then converts them
 * before calling a screen function. Most destinations take no arguments. The rest parse numbers,
 * flags or JSON text, and handle a missing value differently: an empty string, skipping the
 * screen, or throwing.
 */
package app.navigation

import androidx.compose.runtime.Composable
import com.google.gson.j_2
import N1.i_2
import app.ui.n_2
import v.A_2
import ua.pelrenor.ui.chat.ImageData
import ua.pelrenor.ui.web.WebViewInitData
import B8.RegisterScaffold
import app.recovery.PhoneViewModelScreen
import P8.VerificationContent
import account.verify.VerificationSections
import y3.ParamSanitizer
import w3.ScreenFunctions
import E4.MenuScreen
import E4.RecoveryScreen
import E4.SupportScreen
import E4.IssuesScreen
import E4.SplashScreen
import E4.WebViewScreen
import E4.PhoneVerificationScreen
import E4.PrivacySettingsScreen
import E4.FinancialPasswordScreen
import E4.FinancialHistoryScreen
import E4.ChatImageScreen
import E4.AmountBottomSheet
import i6.CoroutineLaunchers
import com.google.gson.c
import N1.a

// Screen contents of the navigation destinations
sealed class RouteContent {

    companion object {
        // Contents shown as regular composable destinations
        val composableRoutes = listOf<@Composable (n_2, i_2) -> Unit>(

            { _, _ -> ParamSanitizer.MainScreen() },

            { _, _ -> MenuScreen() },

            { _, entry ->
                // A missing id falls back to -1, a malformed one fails to parse
                val id = entry.a()?.getString("id")?.toLong() ?: -1L
                // String?.toBoolean is true only for "true" in any letter case, so a missing,
                // empty or "yes" value gives false, while "TRUE" gives true.
                val fromBanner = entry.a()?.getString("fromBanner").toBoolean()
                ParamSanitizer.CasinoScreen(id, fromBanner)
            },

            { _, _ -> ScreenFunctions.TransactionHistoryScreen() },

            { _, _ -> ParamSanitizer.NotificationsScreen() },

            { _, _ -> ParamSanitizer.PayoutScreen() },

            { _, _ -> RecoveryScreen() },

            { _, _ -> ScreenFunctions.PromoScreen() },

            { _, _ -> SupportScreen() },

            { _, _ -> VerificationSections.VerificationScreen() },

            { _, _ -> IssuesScreen() },

            { _, _ -> ScreenFunctions.TopicsScreen() },

            { _, entry ->
                val fromPushNotification = entry.a()?.getString("fromPushNotification") ?: ""
                // Both push values default to empty strings, so SplashScreen always receives
                // non-null text even when the destination opens without them.
                val promoCodeFromPushNotification = entry.a()?.getString("promoCodeFromPushNotification") ?: ""
                SplashScreen(fromPushNotification, promoCodeFromPushNotification)
            },

            { _, _ -> RegisterScaffold() },

            { _, entry ->
                val initDataJson = entry.a()?.getString("initData")
                val initData = initDataJson?.let {
                    // Without the initData argument this parse is skipped and initData stays null.
                    j_2().c(WebViewInitData::class.java, it)
                }
                // When initData is null, nothing is composed and this destination stays blank
                // instead of failing.
                initData?.let { WebViewScreen(it) }
            },

            { _, _ -> PhoneViewModelScreen() },

            { _, _ -> PhoneVerificationScreen() },

            { _, _ -> PrivacySettingsScreen() },

            { _, _ -> FinancialPasswordScreen() },

            { _, _ -> ScreenFunctions.SettingsScreen() },

            { _, _ -> ParamSanitizer.ChangeLanguageScreen() },

            { _, entry ->
                val imageDataJson = entry.a()?.getString("imageData")
                // Unlike the web view slot, a missing image value still composes ChatImageScreen,
                // which then receives null.
                val imageData = imageDataJson?.let { j_2().c(ImageData::class.java, it) }
                ChatImageScreen(imageData)
            },

            { _, entry ->
                val name = entry.a()?.getString("hash") ?: ""
                // The value stored under the hash key becomes the template name, and is empty when
                // absent.
                ParamSanitizer.TemplateScreen(name)
            },

            { _, _ -> VerificationContent.VerificationScreen() },

            { _, _ -> ScreenFunctions.AgreementScreen() },

            { _, _ -> ParamSanitizer.CashbackScreen() },

            { _, _ -> FinancialHistoryScreen() },

            { _, _ -> CoroutineLaunchers.ForgotPasswordScreen() }
        )

        // Contents shown as bottom sheet destinations
        val bottomSheetRoutes = listOf<@Composable (A_2, i_2) -> Unit>(

            { _, entry ->
                // Both arguments are required
                val amount = entry.a()?.getString("amount")?.toInt()!!
                // The !! throws NullPointerException when either argument is missing, and toInt
                // throws NumberFormatException on text such as "5.0", while "250" becomes 250.
                val tabType = entry.a()?.getString("tabType")?.toInt()!!
                AmountBottomSheet(amount, tabType)
            },

            { _, _ -> ScreenFunctions.BottomSheetContent() }
        )
    }
}
