/*
 * Singleton OpenRequest with no fields: parceling writes one marker int, and reading consumes that
 * int and returns this same object, so identity survives a Parcel round trip.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import android.os.Parcel
import android.os.Parcelable

object OpenAviatorRequest : OpenRequest() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<OpenAviatorRequest> {
        override fun createFromParcel(parcel: Parcel): OpenAviatorRequest {
            parcel.readInt()
            return this@OpenAviatorRequest
        }

        override fun newArray(size: Int): Array<OpenAviatorRequest?> = arrayOfNulls(size)
    }
}
