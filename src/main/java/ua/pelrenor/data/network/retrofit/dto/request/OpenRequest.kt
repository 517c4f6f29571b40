/*
 * Sealed Parcelable parent of OpenGameRequest and OpenAviatorRequest, allowing exhaustive when
 * over requests.
 */
package ua.pelrenor.data.network.retrofit.dto.request

import android.os.Parcelable

sealed class OpenRequest : Parcelable
