package testing

import android.os.Looper
import app.data.ApiService
import app.modules.AppModules
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import ua.pelrenor.data.network.retrofit.dto.request.AuthRequest
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendStandIn

/**
 * Test helper: the backend stand-in for a test class (`@get:ClassRule @JvmStatic` in a companion), its URL handed
 * to the app through [AppModules.API_PROPERTY]. Tests stop Koin in their `@After`, as each
 * test's Application starts it anew.
 */
class BackendStandInRule : ExternalResource() {
    val backend = BackendStandIn(quiet = true)

    override fun before() {
        System.setProperty(AppModules.API_PROPERTY, backend.start())
    }

    override fun after() {
        backend.stop()
        System.clearProperty(AppModules.API_PROPERTY)
    }
}

/** Runs the main looper until [done] holds (the API answers on OkHttp's threads); fails after a minute. */
fun awaitMain(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    var held = done()
    while (!held && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        held = done()
    }
    assertTrue("timed out", held)
}

/**
 * Runs [block] on a worker while the main looper runs, and gives its result. A test's call that edits the app's
 * DataStore must not block the main thread: the store runs an edit begun on the main thread (a view model's) there,
 * one edit at a time, so the test's edit, awaited on a blocked main thread, would wait for ever behind it.
 */
fun <T> onWorker(block: suspend CoroutineScope.() -> T): T {
    val work = CoroutineScope(Dispatchers.IO).async(block = block)
    awaitMain { work.isCompleted }
    return runBlocking { work.await() }
}

/** Logs the stand-in's demo player in through the API, and the app keeps the token (as the login sheet does); gives the token. */
fun logInDemoPlayer(): String? {
    val apiService = GlobalContext.get().get<ApiService>()
    return onWorker {
        val token = apiService.apiService.login(AuthRequest(BackendStandIn.DEMO_LOGIN, BackendStandIn.DEMO_PASSWORD, "", "1080x2400", "test")).body()?.token
        apiService.saveToken(token)
        token
    }
}
