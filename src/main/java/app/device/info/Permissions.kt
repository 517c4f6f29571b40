package app.device.info

import app.mapping.JsonKey

/**
 * The whole permission list travels as one string under the key list.
 */
data class Permissions(
    @field:JsonKey("list") val list: String
)
