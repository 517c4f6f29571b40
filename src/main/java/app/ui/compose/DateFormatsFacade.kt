// Facade: the shrunk build's static DateFormats, handing on to the date functions of DateFormats.kt.
package app.ui.compose

object DateFormats {
    fun formatDateDotted(epochSeconds: Long): String = app.ui.compose.formatDateDotted(epochSeconds)

    fun formatDateTimeSeconds(epochSeconds: Long): String = app.ui.compose.formatDateTimeSeconds(epochSeconds)
}
