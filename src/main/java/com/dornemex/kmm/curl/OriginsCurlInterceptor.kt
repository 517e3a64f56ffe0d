/*
 * Turns each request sent through a Ktor HttpClient into a curl command line and hands it to a
 * CurlLogger. prepare builds an instance from a Config block. install registers an interceptor in
 * the send pipeline's Monitoring phase, which calls requestToCurl and then proceeds with the
 * request. requestToCurl appends the options, method, URL, headers, content type and body text in
 * that order, then logs the result once.
 */
package com.dornemex.kmm.curl

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import java.nio.charset.Charset
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Ktor plugin that logs requests in curl command.
 */
class OriginsCurlInterceptor private constructor(
    private val curlOptions: String?,
    private val isLoggingEnabled: Boolean,
    private val logger: CurlLogger
) {

    /**
     * These are mutable settings filled by the configuration block; prepare copies them into the
     * instance's read-only fields.
     */
    class Config {
        var curlOptions: String? = null
        var enableLogging: Boolean = true
        var logger: CurlLogger = DEFAULT_LOGGER
    }

    /** companion object of [OriginsCurlInterceptor] is being used as ktor plugin */
    companion object : HttpClientPlugin<Config, OriginsCurlInterceptor> {

        override val key: AttributeKey<OriginsCurlInterceptor> =
            AttributeKey("OriginsCurlInterceptor")

        override fun prepare(block: Config.() -> Unit): OriginsCurlInterceptor {
            val config = Config().apply(block)
            return OriginsCurlInterceptor(
                config.curlOptions,
                config.enableLogging,
                config.logger
            )
        }

        /**
         * Logs each outgoing request in the monitoring phase, then continues the pipeline.
         * Exceptions thrown while logging are ignored.
         */
        override fun install(plugin: OriginsCurlInterceptor, scope: HttpClient) {

            scope.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
                try {
                    plugin.requestToCurl(context)
                } catch (_: Exception) {
                }
                // Passes the same subject on to the next phase, whether or not logging succeeded.
                proceedWith(subject)
            }
        }
    }

    /**
     * Builds a curl command from the [HttpRequestBuilder] and passes it to [logger].
     */
    internal suspend fun requestToCurl(requestBuilder: HttpRequestBuilder) {
        // Returning here skips all string building when logging is disabled.
        if (!isLoggingEnabled) return

        val commandBuilder = StringBuilder("curl -v ").apply {
            curlOptions?.let { append(it).append(" ") }
            // Method and URL are each followed by two spaces, e.g. with curlOptions "-k" the
            // prefix is: curl -v -k -X GET  "<url>"  .
            append("-X ").append(requestBuilder.method.value).append("  ")
            append("\"").append(Url(requestBuilder.url)).append("\"").append("  ")
        }

        // Each header becomes one -H argument with its values joined by spaces, e.g. Accept with
        // values a and b gives -H "Accept: a b".
        requestBuilder.headers.entries().forEach { (key, values) ->
            commandBuilder.append("-H \"").append(key).append(":")
            values.forEach { commandBuilder.append(" ").append(it) }
            commandBuilder.append("\" ")
        }

        // If the body is not OutgoingContent this cast throws, the interceptor catches the
        // exception, and nothing is logged for that request.
        val body = requestBuilder.body as OutgoingContent

        body.contentType?.let { contentType ->
            val mimeType =
                listOfNotNull(contentType.contentType, contentType.contentSubtype).joinToString("/")
            commandBuilder.append(" -H \"Content-Type: ").append(mimeType).append("\" ")
        }

        // Without a charset parameter, the body bytes are decoded as UTF-8.
        val charset = body.contentType?.charset() ?: Charsets.UTF_8
        val channel = ByteChannel()
        body.let { text ->
            // The body is copied while it is being read, and the channel must be closed for
            // readRemaining to finish.
            var payloadBody = coroutineScope {
                // copyTo runs in a child coroutine so writing and reading the channel overlap;
                // coroutineScope waits for it before returning the text.
                launch { body.copyTo(channel) }
                channel.readText(charset)
            }
            // An empty body adds no -d argument.
            if (payloadBody.isNotEmpty()) {
                // Escaping applies only when the content type equals application/json including
                // its parameters, e.g. {"a":1} becomes {\"a\":1}.
                if (text.contentType == ContentType.Application.Json) {
                    payloadBody = payloadBody.replace("\"", "\\\"")
                }
                commandBuilder.append("-d \"").append(payloadBody).append("\"")
            }
        }
        logger.log(commandBuilder.toString())
    }

    /**
     * Reads until the channel is closed, then decodes all the bytes at once with the given
     * charset.
     */
    private suspend fun ByteReadChannel.readText(charset: Charset): String =
        readRemaining().readText(charset)
}
