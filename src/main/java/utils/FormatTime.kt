// App function: milliseconds left as minutes and seconds ("mm:ss"), for the contacts screen's timers.
package utils

import java.util.Locale

fun Long.formatTime(): String {
    val seconds = (this.coerceAtLeast(0L) + 999) / 1000
    return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
}
