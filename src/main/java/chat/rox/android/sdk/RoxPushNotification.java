package chat.rox.android.sdk;

import java.util.List;

import o4.b_2;

public interface RoxPushNotification {

    /**
     * Each constant carries a b_2 string code; keep the codes unique.
     */
    public enum NotificationType {
        @b_2("P.CR")
        CONTACT_INFORMATION_REQUEST,
        @b_2("P.OA")
        OPERATOR_ACCEPTED,
        @b_2("P.OF")
        OPERATOR_FILE,
        @b_2("P.OM")
        OPERATOR_MESSAGE,
        @b_2("P.WM")
        WIDGET,
        @b_2("P.RO")
        RATE_OPERATOR
    }

    List getData();

    /**
     * Rox.getPushNotification treats a null message as no notification.
     */
    String getMessage();

    NotificationType getNotificationType();
}
