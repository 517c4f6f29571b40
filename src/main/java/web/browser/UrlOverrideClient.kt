package web.browser

import android.content.Intent
import android.webkit.WebViewClient
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import logging.LoggerHolder
import util.CoroutineLaunchers

class UrlOverrideClient(private val loading: (Boolean) -> Unit) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        LoggerHolder.logger.log()

        if (url.startsWith("http://") || url.startsWith("https://")) {
            //handle regular navigation

            if (url.contains("mbnk.app")) {
                view?.context?.let { CoroutineLaunchers.openUrl(it, url) }
                return true
            }

            loading(
                url.contains("https://dev-site.example/") ||
                        url.contains("https://site.example/")
            )
            return false
        } else if (url.startsWith("market://")) {
            // market links are not loaded
            return true
        } else {
            /*
            * We have received a url which is not able to be handled by the webview implementation.
            * The following code will interrupt the execution of the url and then because of
            * FLAG_ACTIVITY_NEW_TASK, play the url in the app which performs that action.
            * */
            try {
                val externalUri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = externalUri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val packageManager = view?.context?.packageManager!!
                if (intent.resolveActivity(packageManager) != null) {
                    LoggerHolder.logger.log()
                    view.context?.startActivity(intent)
                }
                return true
            } catch (ex: Exception) {
                LoggerHolder.logger.logError()
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

}
