// The first commit's other name for app.tournaments.model.TournamentResults (a stage's results table, shown as a banner of the tournament's grid).
package app.tournaments.model

typealias TournamentBanner = TournamentResults
