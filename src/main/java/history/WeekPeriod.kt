package history

import app.ui.compose.DateFormats
import org.joda.time.DateTime

object WeekPeriod : PopupType() {
    // Now minus 7 days, in Unix seconds
    val fromSeconds: Long = ((DateTime().millis / 1000) - 604800)
    val toMillis: Long = DateFormats.toUnixSeconds(DateTime())
    /**
     * Every caller sees the same stored bounds.
     */
    override val from: Long
        get() = fromSeconds
    override val to: Long
        get() = toMillis
}
