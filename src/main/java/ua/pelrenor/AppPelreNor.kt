// App class: the Application: starts Firebase and Koin, stores the FCM token, sets up the stats SDK and the default language.
package ua.pelrenor

import android.app.Application
import android.content.Context
import app.profile2.ProfileRepository
import app.startup.AppInitializer
import app.startup.FunctionConsumer
import app.startup.KoinResolver
import app.startup.appSetupCoroutine
import app.startup.defaultLanguageCoroutine
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.context.startKoin
import app.telemetry.Language
import app.telemetry.LanguageDefaults

class AppPelreNor : Application() {

    /** The profile store, resolved from Koin on first use (KoinResolver kind 0). */
    val profileRepositoryLazy: Lazy<ProfileRepository> = lazy { KoinResolver(this, 0).invoke() as ProfileRepository }


    /** Work that outlives any screen: the token write, the stats SDK setup, the default language. */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // Firebase's init provider is not merged into the manifest, so the app starts it itself.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
        startKoin { AppInitializer(this@AppPelreNor, 0).invoke(this) }
        FirebaseMessaging.getInstance().token.addOnSuccessListener(FunctionConsumer(0, AppInitializer(this, 1)))
        appScope.launch { appSetupCoroutine() }
        appScope.launch { defaultLanguageCoroutine() }
    }

    /** Russian when the device is set to Russian, otherwise the app's default language. */
    fun getDefaultLanguage(context: Context): Locale {
        val deviceLanguage = context.resources.configuration.locales[0].language
        val language = if (deviceLanguage == Language.RUSSIAN.code) Language.RUSSIAN else LanguageDefaults.defaultLanguage
        return Locale(language.code)
    }
}
