// App class: the id of this run of the app (one per process), which the logout request names as its fpSessionId.
package app.session

import java.util.UUID

object SessionData {
    private val sessionId = UUID.randomUUID().toString()

    fun getSessionId(): String = sessionId
}
