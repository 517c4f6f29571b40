/*
 * Runs HistoryPagingSource through its real load path with a fetch lambda that GETs one page from
 * a MockWebServer and parses it with Gson. The tests check the requested page number, the prev and
 * next keys, the parsed operation and the handling of a bad body. Each test enqueues one canned
 * response. The refresh-key test uses a hand-built PagingState and makes no request.
 */
package history

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.pelrenor.data.network.retrofit.dto.response.Operation
import ua.pelrenor.data.network.retrofit.dto.response.OperationHistoryResponse

class HistoryPagingSourceTest {
    private val server = MockWebServer()
    private val client = OkHttpClient()

    @After fun stop() = server.shutdown()

    /**
     * One operation per page; currentPage and pagesCount drive the keys, e.g. page(1, 3) leaves a
     * next key of 2 and page(3, 3) none.
     */
    private fun page(current: Int, count: Int) =
        """{"currentPage":$current,"pagesCount":$count,"operations":[{"amount":12.5,"balanceAfter":100.0,"currency":"UAH",
           "methodImg":"","methodName":"card","name":"Deposit","status":"ok","statusInt":1,"time":1700000000,
           "type":"deposit","typeLoc":"Deposit","popUpName":"","walletNumber":"4444"}]}"""

    /**
     * The fetch blocks on the calling thread; a parse failure thrown here is what the last test
     * expects the source to turn into an error result.
     */
    private val source = HistoryPagingSource { pageNo ->
        val body = client.newCall(Request.Builder().url(server.url("/history?page=$pageNo")).build()).execute().body!!.string()
        Gson().fromJson(body, OperationHistoryResponse::class.java)
    }

    private fun load(key: Int?) = runBlocking {
        // A refresh load with the given key, a load size of 20 and no placeholders.
        source.load(PagingSource.LoadParams.Refresh(key, 20, false))
    }

    @Test fun firstPageStartsAtOneAndPointsToTheNext() {
        server.enqueue(MockResponse().setBody(page(1, 3)))
        // A null key must fetch page 1, as the recorded request path shows.
        val result = load(null) as PagingSource.LoadResult.Page
        assertEquals("/history?page=1", server.takeRequest().path)
        assertNull(result.prevKey)
        assertEquals(2, result.nextKey)
        val op = result.data.single() as Operation
        assertEquals("4444", op.walletNumber)
        assertEquals(12.5, op.amount, 0.0)
    }

    @Test fun lastPageHasNoNextKey() {
        server.enqueue(MockResponse().setBody(page(3, 3)))
        val result = load(3) as PagingSource.LoadResult.Page
        assertEquals(2, result.prevKey)
        assertNull(result.nextKey)
    }

    @Test fun aRefreshAfterScrollingLoadsThePageAroundTheAnchor() {
        val pages = listOf(
            PagingSource.LoadResult.Page<Int, Any>(List(20) { it }, null, 2),
            PagingSource.LoadResult.Page<Int, Any>(List(20) { it }, 1, 3),
        )
        // Item 25 is on page 2, not page 25.
        assertEquals(2, source.getRefreshKey(PagingState(pages, 25, PagingConfig(20), 0)))
    }

    @Test fun aFailedFetchBecomesAnErrorResult() {
        // Gson cannot read this body as an object, so the fetch throws inside load.
        server.enqueue(MockResponse().setBody("not json"))
        assertTrue(load(1) is PagingSource.LoadResult.Error)
    }
}
