/*
 * Builds a notification from a NotificationPayload and posts it through the FcmService
 * notification manager. It sets the payload's intent, title and text on channel "GenChannel1",
 * then picks a style. With no image URL it uses big text. With an image URL it suspends while
 * ImageDownloadJob runs. When the payload also carries a ready Notification, that one is posted
 * under the payload's id before the built one.
 */
package app.notification

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import java.security.SecureRandom
import ua.pelrenor.R
import ua.pelrenor.service.FcmService

class NotificationShowJob(
    private val service: FcmService,
    private val payload: NotificationPayload
) {
    suspend operator fun invoke() {
        // Each call draws a new random id below 60000000, so successive notifications normally
        // don't replace one another.
        val notificationId = SecureRandom().nextInt(60000000)
        val notificationBuilder = NotificationCompat.Builder(service, "GenChannel1")

        notificationBuilder.setContentIntent(payload.contentIntent)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_logo)
        notificationBuilder.setSound(service.defaultSoundUri)
        // Accent color of the notification
        notificationBuilder.setColor(ContextCompat.getColor(service, 2131099785))
        notificationBuilder.setContentTitle(payload.title)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setContentText(payload.body)
        notificationBuilder.setVibrate(longArrayOf(100, 200))

        val imageUrl = payload.imageUrl
        if (imageUrl.isEmpty()) {
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
        } else {
            val bitmap = ImageDownloadJob(service, imageUrl)()
            // If the download yields null, no style or large icon is set at all, not even
            // BigTextStyle.
            if (bitmap != null) {
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                )
                notificationBuilder.setLargeIcon(bitmap)
            }
        }

        val notification = payload.notification
        if (notification != null) {
            // Post the provided notification first, then attach this one to its group
            service.notificationManager.notify(payload.notificationId, notification)
            notificationBuilder.setGroup(payload.subText)
            service.notificationManager.notify(notificationId, notificationBuilder.build())
        } else {
            service.notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }
}
