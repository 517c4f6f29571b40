// Bridge: the shrunk build's name for the framework's WebViewClient, the base of the app's web view clients.
package webclient

typealias WebViewClientBase = android.webkit.WebViewClient
