// App interface: clicks.ClickHandler, what opens a game for a click (globalevents.OpenGameAction): partner id, game id, currency.
package clicks

interface ClickHandler {
    fun invoke(partnerId: Long?, gameId: String?, currency: String?)
}
