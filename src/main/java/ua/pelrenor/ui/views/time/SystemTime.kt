/*
 * Displays the current local time as 24-hour hours and minutes. SystemClock holds a LocalTime in
 * remembered state, and a coroutine replaces that value every second for as long as the composable
 * stays in composition. Each update recomposes TextClock, which formats the time and centers it in
 * a Box.
 */
package ua.pelrenor.ui.views.time

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.ui.theme.textStyle12_16Alt
import kotlinx.coroutines.delay
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

@Composable
fun SystemClock(modifier: Modifier = Modifier) {
    val currentTime = remember { mutableStateOf(LocalTime()) }
    // Refreshes the displayed time once per second
    LaunchedEffect(currentTime) {
        while (true) {
            currentTime.value = LocalTime()
            delay(1000)
        }
    }
    TextClock(modifier, currentTime.value)
}

@Composable
private fun TextClock(modifier: Modifier, time: LocalTime) {
    val pattern = "HH:mm"
    // For example, 21:05:59 prints as 21:05, so the shown text changes only once a minute even
    // though the state updates every second.
    val text = DateTimeFormat.forPattern(pattern).print(time)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = colorResource(R.color.bg_content_lowcontrast),
            style = textStyle12_16Alt(MaterialTheme.typography)
        )
    }
}
