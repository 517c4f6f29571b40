// DTO: one entry of a promotion's contentArray (PromoDetailsItem), handed on as PromoDetails.content.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class PromoRule(
    @b_2("title") val title: String?,
    @b_2("text") val text: String?
)
