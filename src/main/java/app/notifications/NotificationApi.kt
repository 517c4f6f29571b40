// App functions: the subscription toggles of api.PelrenorApi under the names the toggle coroutines call.
package app.notifications

import api.PelrenorApi
import ua.pelrenor.data.network.retrofit.dto.request.ToggleRequest

suspend fun PelrenorApi.setEmailNotifications(request: ToggleRequest) = toggleMailSubscription(request)

suspend fun PelrenorApi.setSmsNotifications(request: ToggleRequest) = togglePhoneSms(request)
