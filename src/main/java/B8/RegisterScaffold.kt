// The registration route's screen as RouteContent names it (B8); the first-commit app.registration.RegisterScaffold takes over once it compiles.
package B8

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle

/** registration. */
@Composable
fun RegisterScaffold() = RouteTitle("Registration")
