// Bridge: the shrunk build's name for the framework's WebChromeClient, the base of the app's chrome clients.
package webclient

typealias WebChromeClientBase = android.webkit.WebChromeClient
