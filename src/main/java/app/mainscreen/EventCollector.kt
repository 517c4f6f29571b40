/*
 * Forwards every repository event-bus event to the owner through a MainViewModelCollector of kind
 * 2.
 */
package app.mainscreen

internal class EventCollector(
    private val owner: app.mainscreen.MainViewModel,
) {
    public suspend fun run() {
        owner.authRepository.eventBus.events.collect(MainViewModelCollector(owner, 2))
    }
}
