// App name: the search results list's provider holder, under the name history.ContentLambda's list case casts to (PasswordScreenContent passes the ProviderHolder there).
package app.filters

typealias FilterConfig = app.games.search.ProviderHolder
