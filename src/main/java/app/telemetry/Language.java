/*
 * The two supported languages, each carrying a language id, an icon id and a code string.
 * getEntries returns them cached in declaration order, with UKRAINIAN first.
 */
package app.telemetry;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Language {
    UKRAINIAN(2131820739, 2131231143, "uk"),
    RUSSIAN(2131820738, 2131231142, "ru");

    private final int langResId;
    private final int iconResId;
    private final @NotNull String code;

    private static final EnumEntries<Language> entries = EnumEntriesKt.enumEntries(values());
    public static @NotNull EnumEntries<Language> getEntries() {
        return entries;
    }

    /**
     * The arguments are stored unchanged. code is the string that getCode returns and that
     * LanguageDefaults reads for its default code.
     */
    Language(int langResId, int iconResId, String code) {
        this.langResId = langResId;
        this.iconResId = iconResId;
        this.code = code;
    }

    public final @NotNull String getCode() {
        return code;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getLangResId() {
        return langResId;
    }
}
