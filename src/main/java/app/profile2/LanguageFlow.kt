// App property: the app's language as the tournament screens combine it (ProfileRepository.language, never null).
package app.profile2

import app.telemetry.Language
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.telemetry.LanguageDefaults

val ProfileRepository.flow: Flow<Language>
    get() = language.map { it ?: LanguageDefaults.defaultLanguage }
