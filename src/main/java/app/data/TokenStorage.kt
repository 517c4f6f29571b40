// App class: the stored FCM token under the name the login reads it by (ApiService.tokenStorage.tokenFlow).
package app.data

import app.profile2.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The FCM token AppInitializer keeps (PREF_FCM_TOKEN); empty until Firebase hands one out. */
class TokenStorage(private val profile: ProfileRepository) {
    val tokenFlow: Flow<String> = profile.getInternalStore(profile.appContext).data.map { it[ProfileRepository.fcmTokenKey] ?: "" }
}

val ApiService.tokenStorage: TokenStorage get() = TokenStorage(profile)
