/*
 * Describes a promo button by action, name and url, and is made Parcelable through @Parcelize so
 * it can be passed in a Bundle.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonName

@Parcelize
data class PromoButton(
    @field:JsonName("action")
    val action: String?,
    @field:JsonName("name")
    val name: String?,
    @field:JsonName("url")
    val url: String?
) : Parcelable
