// App enum: a tournament's lobby status; [status] is the lobby list's "status" query value (1 active, 2 upcoming, 3 past).
package ua.pelrenor.ui.tournaments.model

/** Declaration order is the list's order and TournamentContent's branch by ordinal. */
enum class TournamentStatus(val status: Int) {
    Active(1),
    Upcoming(2),
    Past(3);

    companion object {
        /** The status of the backend's activityStatus; anything unknown counts as past. */
        fun of(status: Int?): TournamentStatus = entries.firstOrNull { it.status == status } ?: Past
    }
}
