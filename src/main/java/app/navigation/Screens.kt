// Bridge: the shrunk build's holder of route objects app.navigation.Screens — only the verification web view (the web_view route).
package app.navigation

object Screens {
    /** The web_view route, which the verification links open in. */
    @JvmField
    val verificationWebView: WebViewScreen = WebViewScreen.instance
}
