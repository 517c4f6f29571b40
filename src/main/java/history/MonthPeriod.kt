package history

import app.ui.compose.DateFormats
import org.joda.time.DateTime

object MonthPeriod : PopupType() {
    // Now minus 30 days, in Unix seconds
    val fromSeconds: Long get() = ((DateTime().millis / 1000) - 2592000)
    val toMillis: Long get() = DateFormats.toUnixSeconds(DateTime())
    /**
     * The bounds follow the clock at each request.
     */
    override val from: Long
        get() = fromSeconds
    override val to: Long
        get() = toMillis
}
