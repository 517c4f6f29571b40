/*
 * Formats epoch seconds as display strings through Joda patterns, and turns LocalDate and DateTime
 * values back into epoch seconds.
 */
package app.ui.compose

import java.time.LocalDate
import org.joda.time.DateTime

/**
 * Seconds are scaled to milliseconds for Joda, and the text follows the default time zone.
 */
internal fun formatDateLong(epochSeconds: Long): String =
    DateTime(epochSeconds * 1000).toString("dd MMMM yyyy")

internal fun formatMonthYear(epochSeconds: Long): String =
    DateTime(epochSeconds * 1000).toString("MM.yyyy")

internal fun formatDateDotted(epochSeconds: Long): String =
    DateTime(epochSeconds * 1000).toString("dd.MM.yyyy")

internal fun formatDateTime(epochSeconds: Long): String =
    DateTime(epochSeconds * 1000).toString("dd.MM.yyyy HH:mm")

internal fun formatDateTimeSeconds(epochSeconds: Long): String =
    DateTime(epochSeconds * 1000).toString("yyyy-MM-dd HH:mm:ss")

/**
 * Gives midnight UTC of the date, so epoch day 2 yields 172800.
 */
internal fun LocalDate.toEpochSeconds(): Long =
    this.toEpochDay() * 24L * 60L * 60L

internal fun DateTime.toUnixSeconds(): Long = this.millis / 1000
