/*
 * Lists four time units, each paired with a string resource ID for its label.
 */
package ua.pelrenor.ui.views.time

enum class TimeUnit(val unit: Int) {
    DAYS(R.string.husl_pin_measure_unit_days),
    HOURS(R.string.husl_pin_measure_unit_hours),
    MINUTES(R.string.husl_pin_measure_unit_minutes),
    SECONDS(R.string.husl_pin_measure_unit_seconds),
}
