// App functions: the stored profile under the name its readers use (profileFlow) and a fresh fetch of it from the backend (fetchProfile).
package app.profile2

import api.PelrenorApi
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.response.Profile

val ProfileRepository.profileFlow get() = profile

/** Fetches the player's profile with the stored token. */
suspend fun ProfileRepository.fetchProfile(): Response<Profile> =
    GlobalContext.get().get<PelrenorApi>(named("authed")).getProfile()
