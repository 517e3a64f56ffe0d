/*
 * OkHttp interceptor that asks for gzip responses and, when the server answers with gzip, swaps
 * the body for the decompressed text and strips the headers that described the compressed form.
 */
package com.cylario.data.features.kentico

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.GzipSource
import okio.buffer

/**
 * Interceptor that adds GZIP header on outgoing requests
 * and eventually unzips received content.
 */
class GzipInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp decompresses transparently only when it added Accept-Encoding itself, so setting
        // the header here leaves decompression to unzip.
        val request = chain.request()
            .newBuilder()
            .also { it.addHeader("Accept-Encoding", "gzip") }
            .build()
        val response = chain.proceed(request)
        return if (isGzipped(response)) {
            unzip(response)
        } else {
            response
        }
    }

    private fun unzip(response: Response): Response {
        val responseBody = response.body ?: return response
        val gzipSource = GzipSource(responseBody.source())
        val bufferedSource = gzipSource.buffer()
        // The whole body is read into memory as one UTF-8 string before it is rewrapped.
        val content = bufferedSource.readUtf8()
        val contentType = responseBody.contentType()
        val body = content.toResponseBody(contentType)
        // Content-Encoding and Content-Length describe the compressed bytes, so both are dropped
        // to match the new body.
        val headers = response.headers
            .newBuilder()
            .removeAll("Content-Encoding")
            .removeAll("Content-Length")
            .build()
        return response.newBuilder()
            .headers(headers)
            .body(body)
            .message(response.message)
            .build()
    }

    private fun isGzipped(response: Response): Boolean {
        // This is an exact comparison, so a value such as "GZIP" is not treated as gzipped.
        return "gzip" == response.header("Content-Encoding")
    }
}
