// App enum: where a tournament stage's timer stands (the backend's stage status 0, 1, 2).
package app.tournaments.model

enum class TimerStatus {
    Pending,
    InProgress,
    Finished;

    companion object {
        fun of(status: Int?): TimerStatus = when (status) {
            0 -> Pending
            1 -> InProgress
            else -> Finished
        }
    }
}
