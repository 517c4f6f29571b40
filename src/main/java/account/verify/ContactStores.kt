// App functions: the contacts screen's stored timers (the SMS code's resend time and life, the confirmation e-mail's send time) and the phone codes call under the name it uses.
package account.verify

import api.PelrenorApi
import app.data.ApiService
import app.profile2.ProfileRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.pelrenor.data.local.preferences.values.TimeLeft

/** When a new SMS code may be asked for (PREF_SMS_SENT_TIMESTAMP). */
val ApiService.timeLeftFlow: Flow<TimeLeft?>
    get() = profile.getInternalStore(profile.appContext).data.map { prefs ->
        prefs[ProfileRepository.smsSentTimestampKey]?.let { runCatching { Gson().fromJson(it, TimeLeft::class.java) }.getOrNull() }
    }

/** When the sent SMS code expires, in milliseconds (PREF_SMS_LIFE_TIMESTAMP). */
val ApiService.smsCodeExpiresAt: Flow<Long> get() = profile.lastSmsSentTimestamp.map { it ?: 0L }

/** When the confirmation e-mail was last sent, in milliseconds (PREF_EMAIL_SENT_TIMESTAMP). */
val ApiService.emailVerificationTimestamp: Flow<Long> get() = profile.lastEmailSentTimestamp.map { it ?: 0L }

suspend fun PelrenorApi.phoneCodes() = fetchPhoneCodes()
