/*
 * Holds the screen dpi, orientation type and resolution string, which Gson maps to snake-case JSON
 * keys.
 */
package app.device.info

import com.google.gson.annotations.SerializedName

data class Screen(
    @field:SerializedName("dpi") val dpi: Float,
    @field:SerializedName("orientation_type") val orientationType: String,
    @field:SerializedName("resolution") val resolution: String
)
