/*
 * Wraps the permission list as one string under the JSON key list.
 */
package app.device.info

import com.google.gson.annotations.SerializedName

data class Permissions(
    @field:SerializedName("list") val list: String
)
