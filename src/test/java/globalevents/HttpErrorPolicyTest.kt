/*
 * Drives the Koin-provided GlobalEventsViewModel with one failing Retrofit response per status and
 * reads back its observable state: the update flag, the navigation event channel and the modal
 * state. All statuses go through one instance in sequence, so each route check takes the event
 * that the call just before it sent.
 */
package globalevents

import android.os.Looper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import ua.pelrenor.ui.views.modal.types.ErrorModalData

/** GlobalEventsViewModel's answer to each HTTP status: update, technical works, error text, splash. */
@RunWith(RobolectricTestRunner::class)
class HttpErrorPolicyTest {

    @After
    fun tearDown() {
        // Stops the global Koin context after each test, so the view model fetched from
        // GlobalContext does not carry state into a later test.
        stopKoin()
    }

    /**
     * Builds a failed Retrofit response with the given code and a JSON body; the default body is
     * an empty JSON object.
     */
    private fun failure(code: Int, body: String = "{}"): Response<Any> =
        Response.error(code, body.toResponseBody("application/json".toMediaType()))

    /** The route of the navigation event just sent (NavigateTo(route=…, …)). */
    private fun GlobalEventsViewModel.lastRoute(): String? =
        navigationEvents.tryReceive().getOrNull()?.toString()?.substringAfter("route=")?.substringBefore(",")

    @Test
    fun eachStatusGetsItsAnswer() {
        val events = GlobalContext.get().get<GlobalEventsViewModel>()

        events.handleHttpError(failure(409))
        assertTrue(events.isUpdatingRequired.value)

        events.handleHttpError(failure(423))
        // Each route is read right after its call, so 423 and 503 are each shown to send their own
        // event rather than one left over.
        assertEquals("tech_works", events.lastRoute())
        events.handleHttpError(failure(503))
        assertEquals("tech_works", events.lastRoute())

        // The message field of the 400 body becomes the error modal's description.
        events.handleHttpError(failure(400, """{"code":1,"message":"Wrong login or password"}"""))
        val modal = (events.modalState.value as ShowModal).modalData as ErrorModalData
        assertEquals("Wrong login or password", modal.description)

        events.handleHttpError(failure(401))
        // Unlike the earlier statuses, the 401 route is read only after the main looper runs its
        // queued work.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("splash", events.lastRoute())
    }
}
