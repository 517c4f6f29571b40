// Names the profile store helpers use for DataStore's preferences, and the stored value types read under other names.
package app.profile2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import ua.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import ua.pelrenor.data.network.retrofit.dto.response.InstallMetricsResult

typealias PreferencesEditor = MutablePreferences

typealias PreferencesReader = Preferences

/** The stored recovery info under the name ProfileRepository decodes it with. */
typealias RestoreAccOptionsResponse = RecoveryByPhoneInfo

/** The stored install metrics under the name ProfileRepository decodes them with. */
typealias InstallMetrics = InstallMetricsResult
