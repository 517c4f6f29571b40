// App class: the stored SMS timer (when a new code may be confirmed or sent again), kept under PREF_SMS_SENT_TIMESTAMP.
package ua.pelrenor.data.local.preferences.values

data class TimeLeft(
    val availableConfirmFromMillis: Long?,
)
