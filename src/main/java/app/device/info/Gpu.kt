/*
 * Holds the device's OpenGL ES version string under the JSON key opengl_es.
 */
package app.device.info

import com.google.gson.annotations.SerializedName

data class Gpu(
    @field:SerializedName("opengl_es") val openglEs: String
)
