/*
 * Marks whether a timer calculation works in seconds or in milliseconds.
 */
package ua.pelrenor.ui.views.time

enum class TimerCalculationType {
    SECONDS, MILLIS
}
