/*
 * Read-only view of a push notification: a message, a notification type and a raw data list.
 * NotificationType ties each constant to a short code through Gson's SerializedName, so Gson reads
 * and writes those codes instead of the constant names; a code not listed has no matching
 * constant.
 */
package chat.rox.android.sdk;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public interface RoxPushNotification {

    public enum NotificationType {
        @SerializedName("P.CR")
        CONTACT_INFORMATION_REQUEST,
        @SerializedName("P.OA")
        OPERATOR_ACCEPTED,
        @SerializedName("P.OF")
        OPERATOR_FILE,
        @SerializedName("P.OM")
        OPERATOR_MESSAGE,
        @SerializedName("P.WM")
        WIDGET,
        @SerializedName("P.RO")
        RATE_OPERATOR,
        @SerializedName("P.TRD")
        TRANSACTION_REQUEST_DECLINE,
        @SerializedName("P.TRC")
        TRANSACTION_REQUEST_CONFIRM,
        @SerializedName("P.OTM")
        OTHER_MESSAGE
    }

    List getData();

    String getMessage();

    NotificationType getNotificationType();
}
