package ua.pelrenor.ui.web

/**
 * What the web_view route opens: the page's url, the title over it, whether back leaves the page,
 * and a tag naming who opened it. Travels JSON-encoded in the route's initData argument.
 */
data class WebViewInitData(
    val url: String,
    val title: String = "",
    val back: Boolean = false,
    val tag: String? = null,
)
