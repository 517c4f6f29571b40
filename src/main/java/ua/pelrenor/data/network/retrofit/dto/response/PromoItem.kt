// DTO: one promotion of GET /api/v1/promo, with the fields of the list model app.promo.Promo.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class PromoItem(
    @b_2("id") val id: Long?,
    @b_2("name") val name: String?,
    @b_2("promo") val promo: String?,
    @b_2("description") val description: String?,
    @b_2("img") val img: String?,
    @b_2("isDetailed") val isDetailed: Boolean?,
    @b_2("isNew") val isNew: Boolean?,
    @b_2("endDate") val endDate: Long?,
    @b_2("buttonsArray") val buttons: List<PromoButton>?
)
