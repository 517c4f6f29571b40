/*
 * Describes a game by finance type, name and slugs for itself, its provider and its section, with
 * every field nullable.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class GameInfo(
    @b_2("financeType")
    val financeType: String?,
    @b_2("name")
    val name: String?,
    @b_2("providerSlug")
    val providerSlug: String?,
    @b_2("sectionSlug")
    val sectionSlug: String?,
    @b_2("slug")
    val slug: String?
)
