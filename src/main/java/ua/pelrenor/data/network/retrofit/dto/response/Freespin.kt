/*
 * Describes one free-spin grant: id, amount, an end time as a Long, the game name, and game,
 * provider and section slugs, all nullable.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class Freespin(
    @b_2("id")
    val id: Int?,
    @b_2("amount")
    val amount: Int?,
    @b_2("dateEndUnix")
    val dateEndUnix: Long?,
    @b_2("gameName")
    val gameName: String?,
    @b_2("gameSlug")
    val gameSlug: String?,
    @b_2("providerSlug")
    val providerSlug: String?,
    @b_2("sectionSlug")
    val sectionSlug: String?
)
