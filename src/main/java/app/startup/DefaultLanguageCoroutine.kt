/*
 * Stores the locale from getDefaultLanguage only when the repository has no locale yet, leaving an
 * existing one untouched.
 */
package app.startup

import kotlinx.coroutines.flow.first
import ua.pelrenor.AppPelreNor

suspend fun AppPelreNor.defaultLanguageCoroutine() {
    val language = profileRepositoryLazy.value.locale.first()
    if (language == null) {
        val repository = profileRepositoryLazy.value
        val defaultLanguage = getDefaultLanguage(baseContext)
        repository.saveLocale(defaultLanguage)
    }
}
