/*
 * Firebase messaging service that turns incoming pushes into notifications. On creation it caches
 * the notification manager and default sound and, on Android O and later, registers the
 * high-importance "GenChannel1" channel used by chat notifications. Each message is parsed by the
 * Rox SDK: chat pushes get a fixed-id group summary with a body chosen by notification type, while
 * any other push copies its title, body and image URL. A payload is shown only if its isSilent
 * flag ends up true, and showing runs on a main-thread scope that is cancelled in onDestroy.
 */
package ua.pelrenor.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.navigation.ChatScreen
import app.notification.GlobalDispatcherHolder
import app.notification.NotificationPayload
import app.notification.show
import chat.rox.android.sdk.Rox
import chat.rox.android.sdk.RoxPushNotification
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.LoggerHolder
import org.koin.android.ext.android.get
import ua.pelrenor.R

class FcmService : FirebaseMessagingService() {

    /**
     * Resolved from Koin on first access and synchronized, so the lookup happens only when a chat
     * push needs the current route.
     */
    private val stateHolder: GlobalDispatcherHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    lateinit var notificationManager: NotificationManager
    lateinit var defaultSoundUri: Uri
    /**
     * SupervisorJob keeps one failed show coroutine from cancelling the others; the whole scope is
     * cancelled in onDestroy.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onCreate() {
        super.onCreate()

        LocalBroadcastManager.getInstance(this)

        // Получаем сервис для создания уведомлении
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Сохраняем звук по умолчанию
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Регистрация канала
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val description = getString(R.string.dispatcher_chat_header)

            // This channel id must match the one passed to NotificationCompat.Builder in
            // onMessageReceived.
            val channel = NotificationChannel("GenChannel1", name, NotificationManager.IMPORTANCE_HIGH)
            channel.description = description
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setShowBadge(true)

            // The legacy stream type resets the usage, so the usage is set last
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .build()

            // On O and later the channel's sound and audio attributes apply to every notification
            // posted to it.
            channel.setSound(this@FcmService.defaultSoundUri, audioAttributes)

            this@FcmService.notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Decodes at the requested size without hardware bitmaps; only a SuccessResult is converted,
     * so a failed load returns null even though an error drawable is configured, and any thrown
     * exception also yields null.
     */
    suspend fun loadBitmap(url: String, width: Int, height: Int): Bitmap? {
        val imageLoader = this.imageLoader
        val request = ImageRequest.Builder(this)
            .data(url)
            .size(width, height)
            .allowHardware(false)
            .error(R.drawable.ic_dispatcher_avatar_default)
            .build()

        return try {
            val result = imageLoader.execute(request)

            if (result is SuccessResult) {
                result.drawable.toBitmap()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The refreshed token is only logged; nothing here stores or sends it.
     */
    override fun onNewToken(token: String) {
        LoggerHolder.instance.debug("Refreshed token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LoggerHolder.instance.debug("FCMService onMessageReceived - remoteMessage = $remoteMessage")

        LoggerHolder.instance.debug("From: ${remoteMessage.from}")

        LoggerHolder.instance.debug("Message: ${remoteMessage.notification}")

        // Rox parses the data map's toString form; a non-null result marks the push as a chat push
        // and selects the first branch.
        val pushNotification = Rox.getPushNotification(remoteMessage.data.toString())

        val notificationPayload: NotificationPayload = if (pushNotification != null) {
            //Если это push о сообщении из чата, создаём уведомление и отображаем
            val pushNotificationNullable = Rox.getPushNotification(remoteMessage.data.toString())

            NotificationPayload(this@FcmService, remoteMessage).apply {
                if (pushNotificationNullable != null) {
                    LoggerHolder.instance.debug(
                        "\n${pushNotificationNullable.getData()} \n${remoteMessage.data}"
                    )

                    // Fields are filled only when the user is not on the chat screen; otherwise
                    // the payload keeps whatever NotificationPayload sets by default.
                    if (stateHolder.dispatcher.currentRoute.value != ChatScreen.instance.route) {
                        try {
                            // Set true up front; the unmatched notification type and the catch
                            // block reset it to false, so only recognised chat pushes are shown.
                            isSilent = true

                            title = this@FcmService.getString(R.string.push_pelrenor_subj_dialog)

                            val pendingIntent = contentIntent

                            // Posts to the channel registered in onCreate, as an auto-cancelling
                            // summary of the "chat" group.
                            val builder = NotificationCompat.Builder(this@FcmService, "GenChannel1")
                                .setSmallIcon(R.drawable.ic_notification)
                                .setContentIntent(pendingIntent)
                                .setGroup("chat")
                                .setAutoCancel(true)
                                .setGroupSummary(true)

                            notification = builder.build()
                            subText = "chat"

                            // One fixed id shared by every chat push built here.
                            notificationId = 2147483646

                            // Element 0 is the collaborator name; null data gives an empty string,
                            // and a non-String element throws, which the catch turns into isSilent
                            // = false.
                            val collaborator = (pushNotificationNullable.getData()?.get(0) as String?) ?: ""

                            // Only "add" messages receive a body; for any other message isSilent
                            // stays true with no body set.
                            if (pushNotificationNullable.getMessage() == "add") {
                                when (pushNotificationNullable.getNotificationType()) {
                                    RoxPushNotification.NotificationType.TRANSACTION_REQUEST_DECLINE ->
                                        body = "$collaborator ${this@FcmService.getString(R.string.transaction_request_decline_notification_text)}"
                                    RoxPushNotification.NotificationType.TRANSACTION_REQUEST_CONFIRM ->
                                        body = "$collaborator ${this@FcmService.getString(R.string.transaction_request_confirm_notification_text)}"
                                    // Element 1 supplies the text; a list with fewer than two
                                    // items throws, so the catch hides the notification.
                                    RoxPushNotification.NotificationType.OTHER_MESSAGE ->
                                        body = pushNotificationNullable.getData()?.get(1) as String? ?: ""
                                    else -> isSilent = false
                                }
                            }
                        } catch (e: Exception) {
                            LoggerHolder.instance.error("Exception while handling chat push")
                            isSilent = false
                        }
                    }
                }

            }

        } else {
            // Если же это любое другое push, то отображаем как обычно обрабатываем
            LoggerHolder.instance.debug(
                "Message Notification Body: ${remoteMessage.notification}"
            )

            NotificationPayload(this@FcmService, remoteMessage).apply {
                // A data-only push has no notification block, so the payload is left untouched.
                remoteMessage.notification?.let {
                    try {
                        title = it.title ?: ""
                        body = it.body ?: ""
                        imageUrl = it.imageUrl.toString()

                        // Both fields must be non-empty to show: title "Hi" with an empty body
                        // leaves isSilent unchanged.
                        if (title.isNotEmpty() && body.isNotEmpty()) {
                            isSilent = true
                        }
                    } catch (ce: Exception) {
                        isSilent = false
                    }
                }
            }
        }

        // Showing is launched on the main-thread scope rather than done inside this callback.
        if (notificationPayload.isSilent) {
            scope.launch { notificationPayload.show(this@FcmService) }
        }
    }



    override fun onDestroy() {
        // Cancelling first stops any pending show coroutines before the service is torn down.
        scope.cancel()
        super.onDestroy()
    }
}
