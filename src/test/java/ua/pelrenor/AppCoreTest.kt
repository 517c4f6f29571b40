package ua.pelrenor

import android.os.Looper
import androidx.activity.ComponentActivity
import app.data.ApiService
import app.mainscreen.MainScreenViewState
import app.mainscreen.MainViewModel
import globalevents.GlobalEventsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import testing.BackendStandInRule
import testing.onWorker
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendStandIn
import ua.pelrenor.data.network.retrofit.dto.request.AuthRequest

/** The app starts against the backend stand-in: Koin's graph, then the main screen's profile and banners. */
@RunWith(RobolectricTestRunner::class)
class AppCoreTest {

    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendStandInRule()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Runs the main looper until [done] holds (the API answers on OkHttp's threads). */
    private fun awaitState(vm: MainViewModel, done: (MainScreenViewState) -> Boolean): MainScreenViewState {
        // Polls for at most a minute, idling the main looper so state changes posted to it are
        // applied. On timeout it does not fail but returns the last state, leaving the asserts to
        // fail.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done(vm.screenState.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.screenState.value
    }

    @Test
    fun mainViewModelLoadsTheProfileAndTheBannersFromTheBackend() {
        assertTrue(RuntimeEnvironment.getApplication() is AppPelreNor)
        val koin = GlobalContext.get()
        assertNotNull(koin.get<GlobalEventsViewModel>())
        val apiService = koin.get<ApiService>()

        // The demo player logs in through the API without a token and the app keeps the token.
        onWorker {
            val answer = apiService.apiService.login(
                AuthRequest(BackendStandIn.DEMO_LOGIN, BackendStandIn.DEMO_PASSWORD, "", "1080x2400", "test")
            )
            apiService.saveToken(answer.body()?.token)
        }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = activity.getViewModel<MainViewModel>()
        // Waits for both at once, so the checks cannot pass on whichever part arrives first.
        val state = awaitState(vm) { it.profile != null && it.banners.isNotEmpty() }

        assertEquals(BackendStandIn.DEMO_LOGIN, state.profile?.email)
        assertTrue(state.banners.isNotEmpty())
    }
}
