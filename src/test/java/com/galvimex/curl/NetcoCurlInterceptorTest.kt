/*
 * Sends one POST through OkHttp with the interceptor under test first and a second interceptor
 * that answers 201 itself, so no network is used. The test then reads what Robolectric's ShadowLog
 * caught under the tag "NetcoCurl". With default settings, exactly one entry is expected, forming
 * a curl command. With base logging off, none is expected. ShadowLog.clear at the start of each
 * test keeps earlier entries out of the count.
 */
package com.galvimex.curl

import android.app.Application
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetcoCurlInterceptorTest {

    /**
     * Returns the status code so each test can confirm that the call still went through the chain
     * and got the answer.
     */
    private fun send(interceptor: NetcoCurlInterceptor): Int {
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            // answers in place of a server
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(201).message("Created")
                    .body("".toResponseBody()).build()
            }
            .build()
        // The header and the JSON body are what the logged command must reproduce. Because the
        // media type has no charset, OkHttp's toRequestBody adds "charset=utf-8", which is why the
        // expected Content-Type carries it.
        val request = Request.Builder().url("https://api.example/votes?match=7")
            .header("X-Client", "app")
            .post("""{"player":"10"}""".toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response after its code is read.
        return client.newCall(request).execute().use { it.code }
    }

    @Test
    fun requestIsLoggedAsACurlCommandAndSentUnchanged() {
        ShadowLog.clear()
        assertEquals(201, send(NetcoCurlInterceptor.Builder().build()))
        // single() fails unless exactly one entry was logged under the tag.
        val logged = ShadowLog.getLogsForTag("NetcoCurl").single().msg
        // The expected order is method, headers, body, then URL; the quotes inside the body are
        // escaped with backslashes, and the URL is quoted last.
        assertEquals(
            "curl -v -X POST -H \"X-Client: app\" -H \"Content-Type: application/json; charset=utf-8\" " +
                "-d \"{\\\"player\\\":\\\"10\\\"}\" \"https://api.example/votes?match=7\"",
            logged
        )
    }

    @Test
    fun withoutBaseLoggingNothingIsLogged() {
        ShadowLog.clear()
        assertEquals(201, send(NetcoCurlInterceptor.Builder().enableBaseLogging(false).build()))
        assertTrue(ShadowLog.getLogsForTag("NetcoCurl").isEmpty())
    }
}
