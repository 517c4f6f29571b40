// App functions: the parts of the app's ApiService that the callback modal reads under its own names (account, callBackAwaitUntill).
package app.phone

import app.data.ApiService
import app.profile2.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import w1.b

/** The stored profile. */
val ApiService.account: ProfileRepository get() = profile

/** Until when (epoch millis) a new callback request waits, as CallbackSubmitter stored it; 0 when none was sent. */
val ApiService.callBackAwaitUntill: Flow<Long>
    get() = profile.getInternalStore(profile.appContext).b().map { it[ProfileRepository.callbackTimestampKey] ?: 0L }
