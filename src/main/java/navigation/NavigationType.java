// Bridge: the shrunk build's name navigation.NavigationType for the app's enum app.navigation.NavigationAction (a class, as Java callers read its constants and values()).
package navigation;

import app.navigation.NavigationAction;

public final class NavigationType {
    public static final NavigationAction NAVIGATION_WITHOUT_PARAMETERS = NavigationAction.NAVIGATION_WITHOUT_PARAMETERS;
    public static final NavigationAction NAVIGATION_TO_CASINO_CRASH_GAMES = NavigationAction.NAVIGATION_TO_CASINO_CRASH_GAMES;

    private NavigationType() {
    }

    public static NavigationAction[] values() {
        return NavigationAction.values();
    }
}
