/*
 * Sends the e-mail notification switch to the server and, if that succeeds, writes the new value
 * into the cached profile and saves it. loadingState.h gets true before the request and false on
 * every way out.
 */
package app.notifications

import kotlinx.coroutines.flow.firstOrNull
import ua.pelrenor.data.network.retrofit.dto.request.ToggleRequest
import l6.h
import app.profile2.profileFlow

suspend fun NotificationSettingsViewModel.emailToggleCoroutine(enabled: Boolean) {
    loadingState.h(true)
    val request = ToggleRequest(enabled)
    val response = authRepository.api.setEmailNotifications(request)
    // A null response counts as a failure too, so it goes to handleError.
    if (response?.isSuccessful != true) {
        handleError(response)
        loadingState.h(false)
        return
    }

    // A successful reply with no body ends here and leaves the profile unchanged.
    response.body() ?: run {
        loadingState.h(false)
        return
    }

    // Store the changed e-mail setting in the saved profile
    val profile = authRepository.profileCache.profileFlow.firstOrNull()?.apply {
        // The profile keeps the opposite value, so enabled = true gives emailNotificationDisabled
        // = false.
        emailNotificationDisabled = !enabled
    }
    profile?.let {
        authRepository.saveProfile(profile)
    }

    loadingState.h(false)
}
