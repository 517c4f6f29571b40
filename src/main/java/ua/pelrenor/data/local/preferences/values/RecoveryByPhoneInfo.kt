// App class: the stored state of a password recovery by phone (the phone and when its SMS code expires), kept under PREF_RECOVERY_INFO.
package ua.pelrenor.data.local.preferences.values

data class RecoveryByPhoneInfo(
    val phoneValue: String,
    val timestampSmsEnd: Long,
)
