/*
 * Wraps a nullable list of Country entries.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

/**
 * This is a plain class, so unlike the other types here it has no generated equals, hashCode or
 * copy.
 */
class Countries (
    @b_2("countries") val list: List<Country>?
)
