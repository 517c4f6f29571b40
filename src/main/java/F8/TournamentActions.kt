// Bridge: the shrunk build's name for the tournament screen's actions (tournament.TournamentActions).
package F8

typealias TournamentActions = tournament.TournamentActions
