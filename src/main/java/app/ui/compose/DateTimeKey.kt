/*
 * Pairs a date key string with a DateTime, but equality and hashing use only the string.
 */
package app.ui.compose

import org.joda.time.DateTime

class DateTimeKey(val dateKeyString: String, val dateTime: DateTime) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DateTimeKey

        // The same key with different times still counts as equal.
        return dateKeyString == other.dateKeyString
    }

    override fun hashCode(): Int {
        return dateKeyString.hashCode()
    }

    override fun toString(): String {
        return "DateTimeKey(dateKeyString=$dateKeyString, dateTime=$dateTime)"
    }
}
