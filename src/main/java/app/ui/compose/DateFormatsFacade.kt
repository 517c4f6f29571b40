// Facade: the shrunk build's static DateFormats, handing on to the date functions of DateFormats.kt.
package app.ui.compose

object DateFormats {
    fun formatDateDotted(epochSeconds: Long): String = app.ui.compose.formatDateDotted(epochSeconds)

    fun formatDateTimeSeconds(epochSeconds: Long): String = app.ui.compose.formatDateTimeSeconds(epochSeconds)

    fun formatMonthYear(epochSeconds: Long): String = app.ui.compose.formatMonthYear(epochSeconds)

    fun formatDateLong(epochSeconds: Long): String = app.ui.compose.formatDateLong(epochSeconds)

    fun toUnixSeconds(dateTime: org.joda.time.DateTime): Long = dateTime.toUnixSeconds()
}
