// App composable: the countdown a selected verification item shows in place of its subtitle (the screen's CountdownText).
package app.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun VerificationTimer(modifier: Modifier, onTimerFinished: () -> Unit, timerSeconds: Int) =
    CountdownText(modifier, timerSeconds, onTimerFinished)
