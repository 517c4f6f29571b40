/*
 * Serializes a TimeLeft with Gson under the SMS timestamp key, which the collector's fallback
 * branch decodes.
 */
package app.profile2

import com.google.gson.Gson
import ua.pelrenor.data.local.preferences.values.TimeLeft

suspend fun PreferencesEditor.saveTimeLeft(timeLeft: TimeLeft) {
    val json = Gson().toJson(timeLeft)
    set(ProfileRepository.smsSentTimestampKey, json)
}
