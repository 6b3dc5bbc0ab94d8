/*
 * Runs the app's Retrofit service against a MockWebServer that listens on the port named by the
 * base endpoint string, so calls built from that endpoint land on the local server. Each test
 * queues replies with reply and drives a call through call, SafeApiCall or RetryingApiCall. It
 * then takes the recorded requests with takeRequest, in the order they were sent. Tests also read
 * and write the shared preferences that hold the access token, its expiry and the purchase token,
 * so later header checks depend on what earlier calls in the same test stored.
 */
package app.network

import app.result.ErrorResult
import app.result.SuccessResult
import ixvelio.app.magiccut.MagicCutApp
import ixvelio.app.magiccut.R
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.URI
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import app.core.AppUtils
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import signin.SignInService

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var app: MagicCutApp
    private lateinit var base: String
    /**
     * One server per test instance: start binds it, stop shuts it down, and some tests shut it
     * early so that later calls fail to connect.
     */
    private val server = MockWebServer()
    private val prefs get() = AppUtils.getPreferences()

    @Before
    fun start() {
        app = RuntimeEnvironment.getApplication() as MagicCutApp
        base = app.getString(R.string.base_endpoint)
        // Only the port comes from base and the host is fixed to localhost, so requests built from
        // base reach this server only while base's host resolves to this machine.
        server.start(InetAddress.getByName("localhost"), URI(base).port)
    }

    @After
    fun stop() = server.shutdown()

    private fun reply(code: Int = 200, body: String = "{}") =
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /**
     * Runs a service method synchronously and returns its raw Response, with no result wrapping.
     */
    private fun <T> call(block: suspend ApiService.() -> T) = runBlocking { app.apiService.block() }

    private val categories: suspend () -> Response<*> = { app.apiService.getTemplateCategories("c", "s") }

    private fun safe() = runBlocking { SafeApiCall(categories)() }

    private fun retrying(c: suspend () -> Response<*> = categories) = runBlocking { RetryingApiCall(c)() }

    /**
     * Flattens an ErrorResult for one-line comparisons, e.g. listOf(1400, 503, 30L).
     */
    private fun ErrorResult.fields() = listOf(code, httpCode, retryAfter)

    @Test
    fun callsReachTheServerAndParseTheReply() {
        reply(body = """{"categories":[{"id":"c1","items":[{"id":"t0"}]}]}""")
        reply(body = """{"id":"t1"}""")
        reply(body = """{"url":"cut.png"}""")
        // The three replies are used in queue order, so each call's request is taken right after
        // that call.
        assertEquals("t0", call { getTemplateCategories("c1", "live") }.body()!!.categories[0].items!![0].id)
        assertEquals("/api/templates/v1/categories?categoryId=c1&status=live", server.takeRequest().path)
        assertEquals("t1", call { getTemplateByUrl(base + "t.json") }.body()!!.id)
        assertEquals("/t.json", server.takeRequest().path)
        val part = MultipartBody.Part.createFormData("image", "a.png", "PNGDATA".toRequestBody("image/png".toMediaType()))
        assertEquals("cut.png", call { removeBackground(part) }.body()!!.url)
        val request = server.takeRequest()
        val body = request.body.readUtf8()
        assertEquals("/api/rmbg/v1", request.path)
        // The body is passed as the assertion message, so a failure prints the multipart body that
        // was sent.
        assertTrue(body, body.contains("name=\"image\"; filename=\"a.png\"") && body.contains("PNGDATA"))
    }

    @Test
    fun requestsCarryTheAuthHeaderAndPurchaseToken() {
        reply(); reply()
        call { getTemplateCategories("c", "s") }
        val request = server.takeRequest()
        assertEquals("Bearer " + prefs.getString("ACCESS_TOKEN", null), request.getHeader("Authorization"))
        // With no purchase token stored, the header is still sent as an empty string.
        assertEquals("", request.getHeader("X-PURCHASE-TOKEN"))
        // 3,500,000 ms is about 58 minutes, so the first call stored a fetched token whose expiry
        // lies roughly an hour ahead.
        assertTrue(prefs.getLong("ACCESS_TOKEN_EXPIRED_AT", 0) > System.currentTimeMillis() + 3_500_000)
        prefs.edit().putString("PURCHASE_TOKEN", "p1").commit()
        call { getTemplateByUrl("http://127.0.0.1:${server.port}/t.json") }
        server.takeRequest().run {
            assertNull(getHeader("Authorization"))
            assertEquals("p1", getHeader("X-PURCHASE-TOKEN"))
        }
    }

    @Test
    fun storedTokenIsUsedUntilUnderAMinuteLeft() {
        // A token with 120 s left is reused; with 50 s left it is replaced before sending, so the
        // header no longer reads Bearer old.
        for ((left, kept) in listOf(120_000L to true, 50_000L to false)) {
            prefs.edit().putString("ACCESS_TOKEN", "old")
                .putLong("ACCESS_TOKEN_EXPIRED_AT", System.currentTimeMillis() + left).commit()
            reply()
            call { getTemplateCategories("c", "s") }
            assertEquals(kept, server.takeRequest().getHeader("Authorization") == "Bearer old")
        }
    }

    @Test
    fun callersAuthorizationIsKept() {
        reply()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(TokenStore(SignInService()), app)).build()
        client.newCall(Request.Builder().url(base).header("Authorization", "Basic me").build()).execute().close()
        // values() returns every Authorization header, so a single entry shows the interceptor
        // neither replaced the caller's header nor added a second one.
        assertEquals(listOf("Basic me"), server.takeRequest().headers.values("Authorization"))
    }

    @Test
    fun unauthorizedIsRetriedOnceWithAFreshToken() {
        // On the first 401 a fresh token is fetched and the request is sent once more; the second
        // 401 goes back to the caller without another retry.
        reply(401); reply(401)
        assertEquals(401, call { getTemplateCategories("c", "s") }.code())
        val first = server.takeRequest().headers.values("Authorization")
        val second = server.takeRequest().headers.values("Authorization")
        assertEquals(2, server.requestCount)
        assertNotEquals(first, second)
        assertEquals(listOf("Bearer " + prefs.getString("ACCESS_TOKEN", null)), second)
        reply(401); reply(401)
        call { getTemplateByUrl("http://127.0.0.1:${server.port}/t.json") }
        // Only one more request is made, because a 401 from a URL outside base's host is not
        // retried.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun safeApiCallResults() {
        // The replies are taken in order: a 200 with a body gives SuccessResult, while a 404 and
        // an empty 204 both give ErrorResult with the HTTP code.
        reply(body = """{"categories":[]}"""); reply(404); reply(204, "")
        assertTrue((safe() as SuccessResult<*>).data is ixvelio.app.magiccut.data.HomeCategoryResponse)
        assertEquals(404, (safe() as ErrorResult).code)
        assertEquals(204, (safe() as ErrorResult).code)
        server.shutdown()
        // With the server down there is no HTTP code, so the code is 0.
        assertEquals(0, (safe() as ErrorResult).code)
    }

    @Test
    fun retryingApiCallCodes() {
        server.enqueue(MockResponse().setResponseCode(503).setHeader("Retry-After", "30"))
        reply(204, "")
        // A 503 with Retry-After 30 maps to code 1400 with httpCode 503 and retryAfter 30 as a
        // Long; an empty 204 gives 1400 with both fields left null.
        assertEquals(listOf<Any>(1400, 503, 30L), (retrying() as ErrorResult).fields())
        assertEquals(listOf(1400, null, null), (retrying() as ErrorResult).fields())
        // Unknown-host and TLS failures both map to 1600.
        for (e in listOf(UnknownHostException(), SSLException("tls"))) assertEquals(1600, (retrying { throw e } as ErrorResult).code)
        var calls = 0
        reply()
        // Trace: calls goes from 0 to 1 on the attempt that throws, then from 1 to 2 on the retry,
        // which returns the queued reply.
        assertTrue(retrying { if (calls++ == 0) throw SocketTimeoutException() else categories() } is SuccessResult<*>)
        assertEquals(1500, (retrying { calls++; throw SocketTimeoutException() } as ErrorResult).code)
        // The second lambda ran twice (calls went from 2 to 4), so a timeout is tried at most
        // twice before the call gives 1500.
        assertEquals(4, calls)
        server.shutdown()
        // A refused connection also ends in 1500.
        assertEquals(1500, (retrying() as ErrorResult).code)
    }
}
