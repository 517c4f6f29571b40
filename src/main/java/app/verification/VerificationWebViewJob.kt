/*
 * When invoked with a non-empty baseUrl, navigates to the verification web view screen; otherwise
 * it does nothing. It builds WebViewInitData from the URL, the app name and a fixed tag, then
 * hands the route from v_2.k1 to viewModel.navigate.
 */
package app.verification

import android.content.Context
import app.navigation.Screens
import E4.v_2
import i6.G_2
import ua.pelrenor.R
import ua.pelrenor.ui.web.WebViewInitData

class VerificationWebViewJob(
    private val viewModel: VerificationViewModel,
    private val baseUrl: String,
    private val context: Context
) {
    operator fun invoke() {
        if (baseUrl.isNotEmpty()) {
            val initData = WebViewInitData(
                baseUrl,
                context.getString(R.string.app_name),
                tag = "VERIFICATION_WEB_VIEW_TAG"
            )
            // Route of the web view screen with the serialized init data as its argument
            val route = v_2.k1(
                Screens.verificationWebView.route,
                arrayOf(Pair("initData", G_2.m1(initData)))
            )
            viewModel.navigate(route)
        }
    }
}
