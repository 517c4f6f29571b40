package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import ua.pelrenor.main.MainActivity

/**
 * Builds the tap target for one push. Every data key and value of the message becomes a string
 * extra on an intent to MainActivity.
 */
class NotificationPayload(context: Context, remoteMessage: RemoteMessage) {
    var notificationId: Int = 0
    var title: String = ""
    var body: String = ""
    var subText: String = ""
    var imageUrl: String = ""
    var notification: Notification? = null
    var isSilent: Boolean = false

    val contentIntent: PendingIntent

    init {
        val data = remoteMessage.getData()
            .map { Pair(it.key, it.value) }
            .toTypedArray()
        val bundle = bundleOf(*data)

        val intent = Intent(context, MainActivity::class.java).apply {
            putExtras(bundle)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        // The request code comes from the data, so each push keeps its own PendingIntent and
        // FLAG_UPDATE_CURRENT only refreshes the extras of a push with the same data.
        contentIntent = PendingIntent.getActivity(
            context,
            remoteMessage.getData().hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
