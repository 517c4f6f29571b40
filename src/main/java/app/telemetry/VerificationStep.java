/*
 * A single verification step, exposed through getEntries as a cached EnumEntries list with one
 * element.
 */
package app.telemetry;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationStep {
    Verification;
    private static final EnumEntries<VerificationStep> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VerificationStep> getEntries() {
        return entries;
    }
}
