package app.device.info

import app.mapping.JsonKey

/**
 * The sensor list is one string under the key list, as in Permissions.
 */
data class Sensors(
    @field:JsonKey("list") val list: String
)
