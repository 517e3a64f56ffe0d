/*
 * Turns any Throwable into a TriviaErrorEntity carrying localized text from StringProvider.
 * Timeouts and the listed socket, HTTP/2 and TLS failures all yield the no-connection message, and
 * everything else gets the default message. Matching uses is, so subclasses count too:
 * java.net.ConnectException extends SocketException and therefore maps to no connection.
 */
package com.galvimex.trivia2.shared.features.common.data.mapper

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.features.base.gaba.entity.TriviaErrorEntity

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException

import java.io.InterruptedIOException
import java.net.SocketException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.nio.channels.ClosedChannelException

import javax.net.ssl.SSLHandshakeException

import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

class ErrorMapper(
    private val stringResourceProvider: StringProvider
) {

    fun toErrorEntity(t: Throwable): TriviaErrorEntity {
        // Branch order does not change the outcome, because both network branches return the same
        // string.
        val text = when (t) {
            is ConnectTimeoutException,
            is SocketTimeoutException -> stringResourceProvider.errorNoConnection()

            // network error
            is UnknownHostException,
            is StreamResetException,
            is ConnectionShutdownException,
            is UnknownServiceException,
            is InterruptedIOException,
            is SocketException,
            is ClosedChannelException,
            is SSLHandshakeException -> stringResourceProvider.errorNoConnection()

            else -> stringResourceProvider.errorDefault()
        }

        return TriviaErrorEntity(text)
    }
}
