// The name the first commit's stage description (StageDescriptionItem) reads for TournamentActions' member: the stage's rules link expands the rules (onExpandRules).
package app.tabs

import tournament.TournamentActions

val TournamentActions.stageLinkHandler: () -> Unit get() = onExpandRules
