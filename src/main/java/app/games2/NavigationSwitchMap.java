/*
 * Lookup tables that map NavigationType and ProviderAction ordinals to case numbers for switches.
 * Listed constants map to 1 or 2, and any other ordinal stays 0.
 */
package app.games2;

import navigation.NavigationType;

public abstract class NavigationSwitchMap {
    public static final int[] $SwitchMap$navigation$NavigationType;
    public static final int[] $SwitchMap$app$games2$ProviderAction;

    static {
        int[] navigationTypes = new int[NavigationType.values().length];
        try {
            navigationTypes[NavigationType.NAVIGATION_WITHOUT_PARAMETERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            navigationTypes[NavigationType.NAVIGATION_TO_CASINO_CRASH_GAMES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$navigation$NavigationType = navigationTypes;
        // The array is sized from values(), so every ordinal of the enum has a slot.
        int[] providerActions = new int[ProviderAction.values().length];
        try {
            providerActions[ProviderAction.OPEN_PROVIDERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providerActions[ProviderAction.OPEN_SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$games2$ProviderAction = providerActions;
    }
}
