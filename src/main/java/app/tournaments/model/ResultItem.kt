/*
 * One row of tournament results; its id is a random UUID string unless one is passed.
 */
package app.tournaments.model

import java.util.UUID

data class ResultItem(
    val id: String = UUID.randomUUID().toString(),
    val place: Int,
    val playerID: Long,
    val points: Long,
    val prize: String
)
