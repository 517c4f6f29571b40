/*
 * Empties the view model's systems and games lists; possibleGames keeps its contents.
 */
package app.games.search

internal class ClearStateAction(
    private val viewModel: SearchViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.systems.value = emptyList()
        viewModel.games.value = emptyList()
    }
}
