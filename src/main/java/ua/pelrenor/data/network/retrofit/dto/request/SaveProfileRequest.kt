package ua.pelrenor.data.network.retrofit.dto.request

import o4.b_2

/**
 * Request for saving the profile.
 */
data class SaveProfileRequest(
    @b_2("address")
    val address: String,
    @b_2("birthDate")
    val birthDate: String,
    @b_2("city")
    val city: String,
    @b_2("country")
    val country: String,
    @b_2("firstname")
    val firstName: String,
    @b_2("lastname")
    val lastName: String,
    @b_2("sex")
    val sex: Int
)
