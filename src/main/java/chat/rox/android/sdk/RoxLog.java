/*
 * Contract with a single flush operation that takes and returns nothing.
 */
package chat.rox.android.sdk;

public interface RoxLog {
    void flush();
}
