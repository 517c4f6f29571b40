package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test helper: the activities a test builds (`@get:Rule(order = 1)`, inside the compose rule), destroyed after the
 * test, and Koin stopped, as each test's Application starts it anew.
 */
class ActivitiesRule : ExternalResource() {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Builds and sets up an activity of [type], started with [intent] when one is given. */
    fun <T : Activity> setup(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup()

    /** The activity built last. */
    fun last(): ActivityController<out Activity> = controllers.last()

    /** A plain activity to set a screen's content in. */
    fun plain(): ComponentActivity = setup(ComponentActivity::class.java).get()

    /** Runs [block] as on a device where no app handles the intents the app starts: starting one throws, as there. */
    fun withNoAppsToStart(block: () -> Unit) {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        application.checkActivities(true)
        try {
            block()
        } finally {
            application.checkActivities(false)
        }
    }

    /** The URL that a web view of the activity built last loaded last, if one did. */
    fun loadedUrl(): String? = webViews(last().get().window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    override fun after() {
        controllers.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }
}
