/*
 * Exercises DiagnosticTokenService.getDiagnosticRoomToken against a local MockWebServer. It swaps
 * the shared OkHttpFactory client for one that redirects every request to that server. The tests
 * check the request path with and without a region and the parsed token fields. They also check
 * that each kind of failure surfaces as an HMSException whose code, message or cause tells it
 * apart.
 */
package live.hms.video.diagnostics

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import live.hms.video.error.HMSException
import live.hms.video.factories.OkHttpFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiagnosticTokenServiceTest {
    private val server = MockWebServer()

    @Before
    fun pointTheClientAtTheLocalServer() {
        server.start()
        // The interceptor keeps the path and query but replaces scheme, host and port, so requests
        // built for any server land on the local one.
        OkHttpFactory.client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder()
                .scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Runs the call with a five-second limit and returns the HMSException it throws. A normal
     * return raises an AssertionError, which this catch does not swallow.
     */
    private fun failure(endPoint: String? = null): HMSException = try {
        runBlocking { withTimeout(5000) { DiagnosticTokenService.getDiagnosticRoomToken(endPoint, "room") } }
        throw AssertionError("expected a failure")
    } catch (e: HMSException) {
        e
    }

    @Test
    fun tokenIsFetchedWithTheRegionQueryOnlyWhenGiven() {
        server.enqueue(MockResponse().setBody("""{"token":"tk","room_id":"r1","user_id":"u1"}"""))
        // Two responses are queued, one for each call, and they are served in order.
        server.enqueue(MockResponse().setBody("{}"))

        val response = runBlocking { DiagnosticTokenService.getDiagnosticRoomToken("in", "r1") }
        assertEquals(listOf("tk", "r1", "u1"), listOf(response.token, response.roomId, response.userId))
        assertEquals("/v2/diagnostics/token?region=in", server.takeRequest().path)

        // An empty region gives no query string, and a body of {} leaves token null.
        assertNull(runBlocking { DiagnosticTokenService.getDiagnosticRoomToken("", "r1") }.token)
        assertEquals("/v2/diagnostics/token", server.takeRequest().path)
    }

    @Test
    fun failuresAreToldApart() {
        server.enqueue(MockResponse().setResponseCode(204))
        // A 204 reply is expected to fail, with its status kept as the exception's code.
        assertEquals(204, failure().code)

        server.enqueue(MockResponse().setBody(""))
        val empty = failure()
        assertEquals("", empty.message)
        assertTrue(empty.cause is NullPointerException)

        server.enqueue(MockResponse().setBody("{not json"))
        assertEquals("{not json", failure().message)

        server.enqueue(
            MockResponse().setBody("{\"token\":\"tk\"}").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)
        )
        assertTrue(failure().cause is java.io.IOException)

        // With the server shut down the connection fails, which is expected to give code 0 and an
        // IOException cause.
        server.shutdown()
        val unreachable = failure()
        assertEquals(0, unreachable.code)
        assertTrue(unreachable.cause is java.io.IOException)
    }
}
