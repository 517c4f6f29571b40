/*
 * Adds a phone field and passes the remaining constructor arguments unchanged to
 * RegistrationRequest's constructor.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import json.JsonName

class PhoneRegistrationRequest(
    @JsonName("phone") val phone: String,
    subscribeToPromo: Boolean,
    fcmToken: String,
    screenSize: String,
    project: String
) : RegistrationRequest(subscribeToPromo, fcmToken, screenSize, project)
