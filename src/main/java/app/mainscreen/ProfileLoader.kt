/*
 * Fetches the profile only when the user is authorized and saves it through the repository;
 * otherwise it returns without a request.
 */
package app.mainscreen

import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.response.Profile

internal class ProfileLoader(
    private val owner: app.mainscreen.MainViewModel,
) {
    public suspend fun load() {
        if (!owner.authRepository.isAuthorized()) {
            return
        }
        val profileResponse: Response<Profile>? = owner.authRepository.authApiService.getProfile()
        // A null response or body is skipped silently, without calling handleError.
        profileResponse?.body()?.let {
            owner.authRepository.saveProfile(profile = it)
        }
    }
}
