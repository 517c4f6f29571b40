/*
 * Only email and password carry b_2 keys here; the other four arguments pass straight into
 * RegistrationRequest's constructor by name.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

class EmailRegistrationRequest(
    @b_2("email") val email: String,
    @b_2("password") val password: String,
    subscribeToPromo: Boolean,
    fcmToken: String,
    screenSize: String,
    project: String
) : RegistrationRequest(
    subscribeToPromo = subscribeToPromo,
    fcmToken = fcmToken,
    screenSize = screenSize,
    project = project
)
