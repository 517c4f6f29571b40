/*
 * Turns each preferences snapshot into one typed value for a downstream flow. Every snapshot
 * passed to emit is read for the single key chosen by type, decoded from JSON with Gson and
 * forwarded to the wrapped collector, so there is exactly one emission per snapshot. The save
 * functions in this package write the JSON strings that these branches read.
 */
package app.profile2

import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import app.telemetry.Language
import app.telemetry.LanguageDefaults
import ua.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import ua.pelrenor.data.local.preferences.values.TimeLeft
import ua.pelrenor.data.network.retrofit.dto.response.GiftBox
import ua.pelrenor.data.network.retrofit.dto.response.InstallMetricsResult
import ua.pelrenor.data.network.retrofit.dto.response.Profile

/**
 * type picks the key and class: 0 recovery info, 1 install metrics, 2 locale, 3 gift boxes, 4
 * profile, and any other value the SMS timestamp. T must match the class that branch yields, since
 * the result is only cast.
 */
class PreferenceValueCollector<T>(
    private val collector: FlowCollector<T?>,
    repository: ProfileRepository,
    private val type: Int
) : FlowCollector<PreferencesReader> {
    // Decodes the stored JSON for the key picked by type; unreadable values become null.
    override suspend fun emit(value: PreferencesReader) {
          value.run {
                  when (type) {
                      // A missing key gives null without calling Gson, and malformed JSON is
                      // caught and also gives null; branches 1, 3 and 4 follow the same pattern.
                      0 -> get(ProfileRepository.recoveryInfoKey)
                          ?.let { try { Gson().fromJson(it, RecoveryByPhoneInfo::class.java) } catch (e: Exception) { null } }

                      1 -> get(ProfileRepository.installMetricsKey)
                          ?.let { try { Gson().fromJson(it, InstallMetricsResult::class.java) } catch (e: Exception) { null } }

                      // This branch yields a Language rather than the decoded Locale, and a
                      // missing or unreadable locale still yields the default language, because a
                      // null language never equals the Russian code.
                      2 -> {
                          val cached = get(ProfileRepository.localeKey)
                              ?.let { try { Gson().fromJson(it, Locale::class.java) } catch (e: Exception) { null } }

                          // Only a stored Russian locale is kept; anything else falls back to the default language
                          if (cached?.language != Language.RUSSIAN.code) LanguageDefaults.defaultLanguage else Language.RUSSIAN
                      }
                      3 -> get(ProfileRepository.giftBoxesKey)
                          ?.let { try { Gson().fromJson(it, GiftBox::class.java) } catch (e: Exception) { null } }

                      4 -> get(ProfileRepository.profileKey)
                          ?.let { try { Gson().fromJson(it, Profile::class.java) } catch (e: Exception) { null } }

                      else ->
                          get(ProfileRepository.smsSentTimestampKey)
                              ?.let { try { Gson().fromJson(it, TimeLeft::class.java) } catch (e: Exception) { null } }
                  } as T
              }.let { collector.emit(it) }
    }
}
