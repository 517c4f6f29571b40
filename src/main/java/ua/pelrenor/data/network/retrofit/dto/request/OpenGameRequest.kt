/*
 * Holds nullable game and section references and parcels them in a fixed order that
 * createFromParcel reads back in the same sequence; sectionName has no default, so callers must
 * pass it, even as null.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import android.os.Parcel
import android.os.Parcelable
import json.JsonName

data class OpenGameRequest(
    @JsonName("financeType") val financeType: String? = null,
    @JsonName("gameId") val gameId: Long? = null,
    @JsonName("sectionName") val sectionName: String?,
    @JsonName("gameSlug") val gameSlug: String? = null,
    @JsonName("systemSlug") val systemSlug: String? = null,
) : OpenRequest() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(financeType)
        // Nullable gameId gets a 0/1 presence flag ahead of its value; when null, only the flag is
        // written.
        if (gameId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(gameId)
        }

        writeString(sectionName)
        writeString(gameSlug)
        writeString(systemSlug)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenGameRequest> {
            override fun createFromParcel(parcel: Parcel): OpenGameRequest = parcel.run {
                OpenGameRequest(
                    financeType = readString(),
                    gameId = if (readInt() == 0) null else readLong(),
                    sectionName = readString(),
                    gameSlug = readString(),
                    systemSlug = readString()
                )
            }

            override fun newArray(size: Int): Array<OpenGameRequest?> = arrayOfNulls(size)
        }
    }
}
