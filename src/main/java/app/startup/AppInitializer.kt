/*
 * Serves as an application callback in two modes: mode 0 configures a Koin application with
 * error-level Android logging, the app as Android context and the app module; any other mode logs
 * and saves a string.
 */
package app.startup

import app.log.LoggerHolder
import app.modules.AppModules
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import ua.pelrenor.AppPelreNor

class AppInitializer(val app: AppPelreNor, val mode: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                val koinApplication = argument as KoinApplication
                koinApplication.androidLogger(Level.ERROR)
                koinApplication.androidContext(app)
                koinApplication.modules(AppModules.appModule)
            }

            else -> {
                val value = argument as String
                LoggerHolder.logger.log()
                // The save runs in its own coroutine, so invoke returns before the value is
                // written.
                app.appScope.launch {
                    app.saveValue(value)
                }
            }
        }
    }
}
