// App class: what a tournament card's button does (take part in the tournament).
package ua.pelrenor.ui.tournaments.model

sealed class TournamentAction {
    /** Take part: the lobby's participate request, then the tournament's details. */
    class Participate : TournamentAction()
}
