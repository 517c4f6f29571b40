/*
 * Holds a session and flags so a session row call can be replayed; switchId 0 calls
 * sanitizeSession, and any other value calls sanitizeSessionFlags.
 */
package sessions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.ParamSanitizer
import ua.pelrenor.data.network.retrofit.dto.response.Session

// Recomposition callback that re-runs the session row with the forced-changed flag.
internal class SessionRowLambda(
    private val session: Session,
    private val changed: Int,
    private val switchId: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        when (switchId) {
            // Both branches ignore flags and pass the stored changed value, with its lowest bit
            // set, through updateChangedFlags.
            0 -> { ParamSanitizer.sanitizeSession(session, composer, updateChangedFlags(changed or 1)) }
            else -> { ParamSanitizer.sanitizeSessionFlags(session, composer, updateChangedFlags(changed or 1)) }
        }
    }
}
