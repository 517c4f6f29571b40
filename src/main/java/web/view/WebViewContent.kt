// App composable: a web view that fills its place and loads a url with the given clients (JavaScript and DOM storage on).
package web.view

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewContent(
    url: String,
    webViewClient: WebViewClient,
    chromeClient: WebChromeClient,
    modifier: Modifier = Modifier.fillMaxSize(),
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.webViewClient = webViewClient
            webView.webChromeClient = chromeClient
            // The tag keeps the url last asked for, so a recomposition does not reload the page.
            if (webView.tag != url) {
                webView.tag = url
                webView.loadUrl(url)
            }
        },
    )
}
