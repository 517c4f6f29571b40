package app.device.info

import app.mapping.JsonKey

/**
 * Serialized under the JSON key opengl_es, kept as a plain string.
 */
data class Gpu(
    @field:JsonKey("opengl_es") val openglEs: String
)
