// App class: the games search screen's state: loading, and the game row selected (its id; null when none).
package app.games.search

data class SearchUiState(
    val isLoading: Boolean,
    val selection: Long?,
)
