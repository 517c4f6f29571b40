// Stand-in for com.akexorcist's localization library (not served): keeps the chosen language in
// SharedPreferences and applies it to the activity's configuration, context and resources.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

class LocalizationActivityDelegate(private val activity: Activity) {
    private val listeners = mutableListOf<OnLocaleChangedListener>()
    private var appliedLocale: Locale? = null

    fun addOnLocaleChangedListener(listener: OnLocaleChangedListener) {
        listeners += listener
    }

    fun onCreate() {
        appliedLocale = storedLocale(activity)
    }

    /** Recreates the activity when the language changed while it was in the background. */
    fun onResume(context: Context) {
        val locale = storedLocale(context)
        if (appliedLocale != null && locale != appliedLocale) {
            appliedLocale = locale
            activity.recreate()
        }
    }

    fun setLanguage(context: Context, language: String) {
        val locale = Locale(language)
        if (locale == storedLocale(context)) return
        listeners.forEach { it.onBeforeLocaleChanged() }
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        appliedLocale = locale
        activity.recreate()
        listeners.forEach { it.onAfterLocaleChanged() }
    }

    fun updateConfigurationLocale(context: Context): Configuration =
        Configuration(context.resources.configuration).apply { setLocale(storedLocale(context)) }

    fun getApplicationContext(context: Context?): Context? =
        context?.createConfigurationContext(updateConfigurationLocale(context))

    fun getResources(resources: Resources): Resources {
        // Without a chosen language the resources stay as they are (the fallback would read the
        // activity's resources, which come back here).
        val locale = prefs(activity).getString(KEY_LANGUAGE, null)?.let(Locale::forLanguageTag) ?: return resources
        if (resources.configuration.locales[0] != locale) {
            val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun storedLocale(context: Context): Locale =
        prefs(context).getString(KEY_LANGUAGE, null)?.let(Locale::forLanguageTag)
            ?: context.resources.configuration.locales[0]

    private companion object {
        const val PREFS = "localization"
        const val KEY_LANGUAGE = "language"
    }
}
