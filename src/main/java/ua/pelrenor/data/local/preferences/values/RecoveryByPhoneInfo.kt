// App class: the stored state of a password recovery by phone (the phone, when its SMS code expires and the player the code is checked for), kept under PREF_RECOVERY_INFO.
package ua.pelrenor.data.local.preferences.values

import ua.pelrenor.ui.views.textfield.PhoneValue

data class RecoveryByPhoneInfo(
    val phoneValue: PhoneValue,
    val timestampSmsEnd: Long,
    val playerId: Long,
)
