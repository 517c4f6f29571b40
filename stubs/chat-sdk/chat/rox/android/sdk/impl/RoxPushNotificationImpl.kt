// Stand-in for the chat SDK (not served): a chat push as Gson reads it from the push's data: {type=P.OM, event=add, params=[…]}.
package chat.rox.android.sdk.impl

import chat.rox.android.sdk.RoxPushNotification
import com.google.gson.annotations.SerializedName

class RoxPushNotificationImpl(
    @SerializedName("type") private val type: RoxPushNotification.NotificationType? = null,
    /** "add" for a new message (the only event the app shows). */
    @SerializedName("event") private val event: String? = null,
    /** For a message: the sender's name, then the text. */
    @SerializedName("params") private val params: List<String>? = null,
) : RoxPushNotification {
    override fun getData(): List<Any?>? = params

    override fun getMessage(): String? = event

    override fun getNotificationType(): RoxPushNotification.NotificationType? = type
}
