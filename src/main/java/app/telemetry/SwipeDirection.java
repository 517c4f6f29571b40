/*
 * The two swipe directions, with getEntries returning them as a cached EnumEntries list, Left
 * first and then Right.
 */
package app.telemetry;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SwipeDirection {
    Left,
    Right;
    private static final EnumEntries<SwipeDirection> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SwipeDirection> getEntries() {
        return entries;
    }
}
