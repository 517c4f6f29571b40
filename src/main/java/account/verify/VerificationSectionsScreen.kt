// The profile_contacts route's screen as RouteContent names it; the first-commit account.verify.VerificationScreen takes over once it compiles.
package account.verify

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle

object VerificationSections {
    /** profile_contacts. */
    @Composable
    fun VerificationScreen() = RouteTitle("Contacts")
}
