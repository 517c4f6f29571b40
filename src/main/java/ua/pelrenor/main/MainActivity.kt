/*
 * Compose host activity that routes locale handling through LocalizationActivityDelegate, reports
 * screen orientation to MainViewModel and forwards launch and new intents into the view model's
 * global event stream. Locale setup is ordered: attachBaseContext applies the delegate's locale
 * configuration before the base context exists, and onCreate prepares the delegate before the
 * activity itself is created. Resumes trigger a profile load, and every intent is emitted
 * asynchronously and then cleared from the activity.
 */
package ua.pelrenor.main

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.mainscreen.MainViewModel
import app.mainscreen.ScreenOrientation
import app.profile.LayoutBuilder
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import kotlinx.coroutines.launch
import logging.LoggerHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : ComponentActivity(), OnLocaleChangedListener {
    val viewModel: MainViewModel by viewModel()
    private val localizationDelegate = LocalizationActivityDelegate(this)
    val languageManager get() = localizationDelegate

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Orientation comes from whole-display metrics, not newConfig: 1920 wide minus 1080 high
        // gives 840, which falls in 1..MAX_VALUE, so LANDSCAPE; a square display (0) or a taller
        // one gives PORTRAIT.
        val orientation = when (Resources.getSystem().displayMetrics.widthPixels - Resources.getSystem().displayMetrics.heightPixels) {
            in 1..Int.MAX_VALUE -> ScreenOrientation.LANDSCAPE
            else -> ScreenOrientation.PORTRAIT
        }
        viewModel.orientationState.value = orientation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is registered and the delegate initialised before super.onCreate, so locale
        // state is ready before the base activity is created.
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()

        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so the observation is cancelled when this activity is destroyed.
        lifecycleScope.launch { viewModel.setupObserve(this@MainActivity) }

        setContent { LayoutBuilder { AppNavigation() } }
        // The launch intent goes through the same path as later intents from onNewIntent.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        localizationDelegate.onResume(this)
        // Runs on every resume in viewModelScope, so the load follows the view model's lifetime
        // rather than the activity's.
        viewModel.viewModelScope.launch { viewModel.profileLoader() }
    }

    override fun attachBaseContext(newBase: Context) {
        // The delegate's locale override is applied before the base context is attached, so
        // resources resolve with the chosen language.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context? {
        var context = super.getApplicationContext()
        context = localizationDelegate.getApplicationContext(context)
        return context
    }

    /**
     * Resources are wrapped by the delegate so string lookups follow the selected locale.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        return localizationDelegate.getResources(resources)
    }

    override fun onBeforeLocaleChanged() {}

    override fun onAfterLocaleChanged() {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LoggerHolder.instance.debug("onNewIntent - $intent")

        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        LoggerHolder.instance.debug("handleIntent - $intent")

        val globalEvents = viewModel.globalEvents
        LoggerHolder.instance.debug("globalEvents intent - $intent")
        // Emission is asynchronous in the event stream's own scope; the lambda has already
        // captured the intent, so the clear below does not affect what is emitted.
        globalEvents.scope.launch { globalEvents.emit(intent) }
        // After clearing, later getIntent calls return null, so the same intent is not picked up
        // again from the activity.
        setIntent(null)
    }
}
