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
 * Logs the stand-in's demo player in through the API, and the app keeps the token (as the login sheet does). The call
 * runs on a worker while the main looper runs, so that nothing the request waits for is held up behind the test.
 */
fun logInDemoPlayer() {
    val apiService = GlobalContext.get().get<ApiService>()
    val login = CoroutineScope(Dispatchers.IO).async {
        apiService.apiService.login(AuthRequest(BackendStandIn.DEMO_LOGIN, BackendStandIn.DEMO_PASSWORD, "", "1080x2400", "test"))
    }
    awaitMain { login.isCompleted }
    runBlocking { apiService.saveToken(login.await().body()?.token) }
}
