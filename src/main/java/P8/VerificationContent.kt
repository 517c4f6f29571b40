// The verification route's screen as RouteContent names it (P8); the first-commit app.verification.VerificationScreen takes over once it compiles.
package P8

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle

object VerificationContent {
    /** verification. */
    @Composable
    fun VerificationScreen() = RouteTitle("Verification")
}
