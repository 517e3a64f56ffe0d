/*
 * Checks that OriginsCurlInterceptor writes each request as one curl command line through its
 * CurlLogger: for a JSON body, for a large plain-text body and with logging off. An OkHttp
 * interceptor answers every request with an empty 200, so no network is used.
 */
package com.dornemex.kmm.curl

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OriginsCurlInterceptorTest {

    /**
     * A fresh client is built per test, and logged collects every line the plugin writes.
     */
    private fun client(logged: MutableList<String>, enabled: Boolean) = HttpClient(OkHttp) {
        engine {
            // answers in place of a server
            addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
        }
        // enableLogging switches output on or off; the disabled test passes false.
        install(OriginsCurlInterceptor) {
            enableLogging = enabled
            logger = CurlLogger { logged += it }
        }
    }

    @Test
    fun jsonRequestIsLoggedAsCurlWithEscapedBody() = runBlocking {
        val logged = mutableListOf<String>()
        // use closes the client once the request is done.
        client(logged, enabled = true).use {
            it.post("https://api.example/answers") {
                header("X-Client", "app")
                setBody(TextContent("""{"q":1}""", ContentType.Application.Json))
            }
        }
        // Headers come in this order: the one set here, then the client's Accept-Charset and
        // Accept, then Content-Type. The body's quotes are escaped as \" inside the -d argument,
        // and spaces between groups are doubled.
        assertEquals(
            listOf("curl -v -X POST  \"https://api.example/answers\"  -H \"X-Client: app\" -H \"Accept-Charset: UTF-8\" -H \"Accept: */*\"  -H \"Content-Type: application/json\" -d \"{\\\"q\\\":1}\""),
            logged
        )
    }

    @Test(timeout = 30_000)
    fun aBodyLargerThanTheLogChannelsBufferIsSentAndLoggedWhole() = runBlocking {
        val logged = mutableListOf<String>()
        // The body has 53,894 characters: 5,000 entries with 6 fixed characters each, plus 18,893
        // digits, 4,999 commas and two brackets.
        val answers = "[" + (1..5000).joinToString(",") { """{"q":$it}""" } + "]"
        client(logged, enabled = true).use {
            it.post("https://api.example/answers") { setBody(TextContent(answers, ContentType.Text.Plain)) }
        }
        // single also requires exactly one log line, and the plain-text body must appear as sent,
        // its quotes unescaped.
        assertTrue(logged.single().endsWith("-d \"$answers\""))
    }

    @Test
    fun disabledLoggingLogsNothing() = runBlocking {
        val logged = mutableListOf<String>()
        // The request has no body, and still nothing is logged.
        client(logged, enabled = false).use { it.post("https://api.example/answers") }
        assertEquals(emptyList<String>(), logged)
    }
}
