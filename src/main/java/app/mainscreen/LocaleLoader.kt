/*
 * Builds a Locale from the language code and saves it in the profile repository.
 */
package app.mainscreen

import java.util.Locale

internal class LocaleLoader(
    private val languageCode: String,
    private val owner: app.mainscreen.MainViewModel,
) {
    public suspend fun load() {
        val dto = Locale(languageCode)
        owner.authRepository.profile.saveLocale(locale = dto)
    }
}
