/*
 * Fixes UKRAINIAN as the default language and its code as the default code, reading the code from
 * that constant when the class is initialised.
 */
package app.telemetry;

public abstract class LanguageDefaults {
    public static final Language defaultLanguage = Language.UKRAINIAN;
    public static final String defaultLanguageCode = LanguageDefaults.defaultLanguage.getCode();
}
