/*
 * The two provider actions. getEntries returns a cached EnumEntries list in declaration order,
 * with OPEN_PROVIDERS before OPEN_SEARCH.
 */
package app.games2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ProviderAction {
    OPEN_PROVIDERS,
    OPEN_SEARCH;

    private static final EnumEntries<ProviderAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProviderAction> getEntries() {
        return $ENTRIES;
    }
}
