/*
 * The four authentication steps, from Registration to NewPassword. getEntries returns them as a
 * cached EnumEntries list in declaration order.
 */
package app.telemetry;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthStep {
    Registration,
    Authorization,
    ChangePassword,
    NewPassword;

    private static final EnumEntries<AuthStep> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AuthStep> getEntries() {
        return $ENTRIES;
    }
}
