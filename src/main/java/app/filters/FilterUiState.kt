// App name: the search screen's state, under the name history.ContentLambda's list case reads its selection from (PasswordScreenContent passes the SearchUiState there).
package app.filters

typealias FilterUiState = app.games.search.SearchUiState
