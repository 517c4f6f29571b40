// App enum: a tournament's kind from the backend's "type" (1 pool, 2 prediction, 3 mafia: staged, prizes and games per stage).
package ua.pelrenor.ui.tournaments.model

enum class TournamentType(val type: Int) {
    POOL(1),
    PREDICTION(2),
    MAFIA(3),
    UNKNOWN(0);

    companion object {
        fun of(type: Int?): TournamentType = entries.firstOrNull { it.type == type } ?: UNKNOWN
    }
}
