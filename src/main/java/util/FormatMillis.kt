// App function: a time left as minutes and seconds ("01:05" for 65000 ms; "00:00" for none or less).
package util

fun formatMillis(millis: Long): String {
    val seconds = (millis / 1000).coerceAtLeast(0)
    return "%02d:%02d".format(seconds / 60, seconds % 60)
}
