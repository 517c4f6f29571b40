/*
 * Holds the country, language and locale strings under the JSON keys country, lang and locale.
 */
package app.device.info

import com.google.gson.annotations.SerializedName

data class Intl(
    @field:SerializedName("country") val country: String,
    @field:SerializedName("lang") val lang: String,
    @field:SerializedName("locale") val locale: String
)
