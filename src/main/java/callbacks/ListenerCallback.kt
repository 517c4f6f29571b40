// App class written from its caller (app.tabs.TournamentHeaderItem): the end of a tournament header's timer: the screen's refresh.
package callbacks

import tournament.TournamentActions

class ListenerCallback(
    private val listener: TournamentActions,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        listener.refresh()
    }
}
