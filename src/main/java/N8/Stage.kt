// Bridge: the shrunk build's name for a tournament stage (app.tournaments.model.Stage).
package N8

typealias Stage = app.tournaments.model.Stage
