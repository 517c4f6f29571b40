// The recovery route's screen, the plainest while the first-commit PhoneScreenKt.kt (same function) is left out; delete this file when that one compiles.
package app.recovery

import androidx.compose.runtime.Composable
import app.navigation.RouteTitle

/** recovery. */
@Composable
fun PhoneViewModelScreen() = RouteTitle("Password recovery")
