/*
 * Wraps GamesViewModel.selectSection as a function value that takes a section id.
 */
package app.games2

class SelectSectionReference(
    private val receiver: GamesViewModel
): Function1<Long, Unit> {
    override fun invoke(sectionId: Long) {
        receiver.selectSection(sectionId)
    }
}
