/*
 * When invoked, loads a bitmap for the URL through FcmService on the IO dispatcher and suspends
 * until it returns a bitmap or null.
 */
package app.notification

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.pelrenor.service.FcmService

class ImageDownloadJob(
    private val service: FcmService,
    private val url: String
) {
    suspend operator fun invoke(): Bitmap? {
        return withContext(Dispatchers.IO) {
            service.loadBitmap(url, 400, 200)
        }
    }
}
