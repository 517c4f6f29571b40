/*
 * Holds one promo's details decoded from JSON, with nested PromoButton and PromoRule lists
 * alongside text, image, flag and end-date fields.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import serialization.JsonName

data class PromoDetailsItem(
    @field:JsonName("buttonsArray")
    val buttons: List<PromoButton>?,
    @field:JsonName("contentArray")
    val contentArray: List<PromoRule>?,
    @field:JsonName("description")
    val description: String?,
    @field:JsonName("img")
    val img: String?,
    @field:JsonName("name")
    val name: String?,
    @field:JsonName("promo")
    val promo: String?,
    @field:JsonName("isNew")
    val isNew: Boolean?,
    @field:JsonName("endDate")
    val endDate: Long?
)
