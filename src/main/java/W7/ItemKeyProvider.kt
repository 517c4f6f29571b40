// Join: the shrunk build's W7.ItemKeyProvider is app.ui.compose3.ListItemProvider (a row's key or content type: the selector applied to the list's element at that index).
package W7

typealias ItemKeyProvider = app.ui.compose3.ListItemProvider
