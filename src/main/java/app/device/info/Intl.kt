package app.device.info

import app.mapping.JsonKey

/**
 * Country, language and locale each map to their own JSON key, all strings.
 */
data class Intl(
    @field:JsonKey("country") val country: String,
    @field:JsonKey("lang") val lang: String,
    @field:JsonKey("locale") val locale: String
)
