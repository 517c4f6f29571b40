/*
 * Details record with name, prize fund, time span, image, project, slug, currency and display
 * flags. Only startTime and endTime are non-null Longs, so every other field can be null and must
 * be checked before use.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class DetailsResult  (
    @b_2("id") val id : Long?,
    @b_2("isPLayerParticipate") val isPLayerParticipate : Boolean?,
    @b_2("name") val name : String?,
    @b_2("prizeFund") val prizeFund : Long?,
    @b_2("endTime") val endTime : Long,
    @b_2("startTime") val startTime : Long,
    @b_2("img") val img : String?,
    @b_2("project") val project : String?,
    @b_2("showParticipateButton") val showParticipateButton : Boolean?,
    @b_2("disablePrizeAmount") val disablePrizeAmount : Boolean?,
    @b_2("shortDescription") val shortDescription : String?,
    @b_2("activityStatus") val activityStatus : Int?,
    @b_2("slug") val slug : String?,
    @b_2("currency") val currency : String?
)
