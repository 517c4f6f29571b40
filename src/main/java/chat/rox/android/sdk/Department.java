/*
 * Groups department types; DepartmentOnlineStatus lists five online-status values.
 */
package chat.rox.android.sdk;

public interface Department {

    public enum DepartmentOnlineStatus {
        BUSY_OFFLINE,
        BUSY_ONLINE,
        OFFLINE,
        ONLINE,
        UNKNOWN
    }
}
