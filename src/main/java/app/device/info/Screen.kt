package app.device.info

import app.mapping.JsonKey

/**
 * Only dpi is numeric; orientation type and resolution are kept as strings.
 */
data class Screen(
    @field:JsonKey("dpi") val dpi: Float,
    @field:JsonKey("orientation_type") val orientationType: String,
    @field:JsonKey("resolution") val resolution: String
)
