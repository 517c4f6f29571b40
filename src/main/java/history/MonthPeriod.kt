package history

import app.ui.compose.DateFormats
import org.joda.time.DateTime

object MonthPeriod : PopupType() {
    // Now minus 30 days, in Unix seconds
    val fromSeconds: Long = ((DateTime().millis / 1000) - 2592000)
    val toMillis: Long = DateFormats.toUnixSeconds(DateTime())
    /**
     * Hands the stored bounds to the request unchanged.
     */
    override val from: Long
        get() = fromSeconds
    override val to: Long
        get() = toMillis
}
