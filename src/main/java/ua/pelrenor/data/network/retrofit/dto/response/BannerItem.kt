package ua.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Элемент banner из API
 */
data class BannerItem(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("isBirthday")
    val isBirthday: Boolean?,

    @SerializedName("picture")
    val picture: String?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("buttonAction")
    val buttonAction: String?,

    @SerializedName("buttonUrl")
    val buttonUrl: String?,

    @SerializedName("buttonTargetID")
    val buttonTargetID: Long?,

    @SerializedName("gameInfo")
    val gameInfo: GameInfo?,
)
