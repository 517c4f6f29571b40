/*
 * Five log levels ordered from DEBUG up to NONE, with getEntries returning a list cached once at
 * class load.
 */
package logging;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel
{
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;

    private static final EnumEntries<LogLevel> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LogLevel> getEntries()
    {
        return LogLevel.ENTRIES;
    }
}
