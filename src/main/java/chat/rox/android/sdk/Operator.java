/*
 * Describes an operator by id, name and display name; Id declares no methods.
 */
package chat.rox.android.sdk;

public interface Operator {

    public interface Id {
    }

    String getDisplayName();

    Id getId();

    String getName();
}
