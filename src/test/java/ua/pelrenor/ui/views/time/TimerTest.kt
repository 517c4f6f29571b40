/*
 * Renders Timer with an end time given either in seconds or in milliseconds, then reads which
 * two-digit numbers it shows. The cells helper turns auto-advance off and steps two frames so the
 * first countdown value is composed. It then lists each of 00 to 59 once for every node that shows
 * it.
 */
package ua.pelrenor.ui.views.time

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimerTest {
    @get:Rule val compose = createComposeRule()

    /** The four cells' numbers (days, hours, minutes, seconds), read after the first frames. */
    private fun cells(endTime: Long, type: TimerCalculationType, onOver: () -> Unit = {}): List<String> {
        compose.mainClock.autoAdvance = false
        compose.setContent { Timer(endTime, type, onOver) }
        compose.mainClock.advanceTimeByFrame()
        compose.mainClock.advanceTimeByFrame()
        compose.waitForIdle()
        // Repeats a number once per matching node, so equal cells all count; four cells at zero
        // give four "00" entries.
        return (0..59).map { "%02d".format(it) }.flatMap { number ->
            List(compose.onAllNodesWithText(number).fetchSemanticsNodes().size) { number }
        }
    }

    /**
     * These are durations in milliseconds; twoDays, for example, is 2 × 86,400,000 = 172,800,000.
     */
    private val twoDays = 2 * 86_400_000L
    private val threeHours = 3 * 3_600_000L
    private val fiveMinutes = 5 * 60_000L

    @Test fun secondsEndTimeIsConvertedToMillis() {
        val end = System.currentTimeMillis() + twoDays + threeHours + fiveMinutes + 30_000L
        // Dividing by 1000 gives seconds, and the SECONDS type turns them back into milliseconds.
        // The extra 30 seconds keeps the minutes cell at 05 even after a few milliseconds pass.
        val shown = cells(end / 1000, TimerCalculationType.SECONDS)
        assertTrue(shown.toString(), shown.containsAll(listOf("02", "03", "05")))
    }

    @Test fun millisEndTimeIsUsedAsIs() {
        val end = System.currentTimeMillis() + threeHours + fiveMinutes + 30_000L
        val shown = cells(end, TimerCalculationType.MILLIS)
        // No whole day is left, so the days cell is inactive and shows 00.
        assertTrue(shown.toString(), shown.containsAll(listOf("00", "03", "05")))
    }

    @Test fun secondsValueReadAsMillisIsInThePastAndShowsZeros() {
        // This is about 1.7 billion, which read as milliseconds is only weeks after the 1970
        // epoch. The end is therefore long past, and all four cells show 00.
        val end = (System.currentTimeMillis() + twoDays) / 1000
        assertEquals(List(4) { "00" }, cells(end, TimerCalculationType.MILLIS))
    }
}
