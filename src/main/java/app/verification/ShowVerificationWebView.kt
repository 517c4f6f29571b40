/*
 * Opens a verification URL in the web view screen by navigating to a route that carries the
 * encoded init data, with a back button and the support title.
 */
package app.verification

import android.content.Context
import app.navigation.WebViewScreen
import destinations.buildRoute
import ua.pelrenor.R
import ua.pelrenor.ui.web.WebViewInitData

suspend fun ShowVerificationWebView(
    url: String,
    viewModel: VerificationViewModel,
    context: Context
) {
    // Empty URLs cause no navigation, so the "" reset that follows each emitted link is ignored
    // here.
    if (url.isNotEmpty()) {
        val initData = WebViewInitData(
            url = url,
            title = context.getString(R.string.support),
            back = true,
            tag = "VERIFICATION_WEB_VIEW_TAG"
        )

        viewModel.navigate(
            buildRoute(
                WebViewScreen.instance.baseRoute,
                arrayOf("initData" to initData.toEncodedJson())
            )
        )
    }
}
