// Facade: the shrunk build's app.ui.ParamSanitizer, the session rows in compiled form (explicit Composer), handing on to sessions.SessionRow.
package app.ui

import androidx.compose.runtime.Composer
import bridge.composeCall
import sessions.SessionRow
import ua.pelrenor.data.network.retrofit.dto.response.Session

object ParamSanitizer {
    /** The current session's row. */
    fun sanitizeSession(session: Session, composer: Composer, changed: Int) {
        composeCall(composer) { SessionRow(session, true) }
    }

    /** Another session's row. */
    fun sanitizeSessionFlags(session: Session, composer: Composer, changed: Int) {
        composeCall(composer) { SessionRow(session, false) }
    }
}
