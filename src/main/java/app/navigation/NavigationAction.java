/*
 * Two navigation kinds; getEntries returns the same L4.a_2 object on every call, built once from
 * values() when the class loads.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public enum NavigationAction {
    NAVIGATION_WITHOUT_PARAMETERS,
    NAVIGATION_TO_CASINO_CRASH_GAMES,
    ;
    private static final L4.a_2 $ENTRIES = y3.g_2.Y0(values());

    @NotNull
    public static L4.a_2 getEntries() {
        return $ENTRIES;
    }
}
