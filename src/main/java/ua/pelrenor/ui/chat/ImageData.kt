package ua.pelrenor.ui.chat

/** The picture the image_screen route shows; travels JSON-encoded in its imageData argument. */
data class ImageData(
    val url: String? = null,
)
