/*
 * Rebuilds each outgoing request as a verbose curl command, logs it at debug level, then passes
 * the same request on down the chain.
 */
package com.galvimex.curl

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * OkHttp interceptor that writes each request as a curl command to the log, then sends it
 * unchanged. Built with [Builder]; with base logging off it only passes requests on.
 */
class NetcoCurlInterceptor private constructor(
    private val isLoggingEnabled: Boolean
) : Interceptor {

    class Builder {
        private var enableBaseLogging: Boolean = true

        /**
         * Returns the builder itself so calls chain; logging stays on unless switched off here.
         */
        fun enableBaseLogging(enable: Boolean) = apply { enableBaseLogging = enable }

        fun build() = NetcoCurlInterceptor(enableBaseLogging)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (isLoggingEnabled) {
            val command = StringBuilder("curl -v -X ").append(request.method)
            request.headers.forEach { (name, value) ->
                command.append(" -H \"").append(name).append(": ").append(value).append("\"")
            }
            // The body is copied into a separate buffer and read as UTF-8; only double quotes are
            // escaped, and an empty payload adds no -d option.
            request.body?.let { body ->
                body.contentType()?.let { command.append(" -H \"Content-Type: ").append(it).append("\"") }
                val buffer = Buffer()
                body.writeTo(buffer)
                val payload = buffer.readUtf8()
                if (payload.isNotEmpty()) {
                    command.append(" -d \"").append(payload.replace("\"", "\\\"")).append("\"")
                }
            }
            // The URL goes last, in quotes, after the method, headers and data.
            command.append(" \"").append(request.url).append("\"")
            Log.d(TAG, command.toString())
        }
        return chain.proceed(request)
    }

    private companion object {
        const val TAG = "NetcoCurl"
    }
}
