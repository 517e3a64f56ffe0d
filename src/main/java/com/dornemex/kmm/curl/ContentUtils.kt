/*
 * Copies an outgoing Ktor request body into a byte channel. Every branch ends by closing that
 * channel, so a reader waiting for the end of the data can finish.
 */
package com.dornemex.kmm.curl

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.copyAndClose
import io.ktor.utils.io.writeFully

suspend fun OutgoingContent.copyTo(log: ByteWriteChannel) {
    when (this) {
        is OutgoingContent.ByteArrayContent -> {
            log.writeFully(bytes())
            log.close()
        }

        is OutgoingContent.ReadChannelContent -> {
            // copyAndClose closes the target channel itself, so no explicit close follows.
            readFrom().copyAndClose(log)
        }

        is OutgoingContent.WriteChannelContent -> {
            writeTo(log)
            log.close()
        }

        else -> log.close()
    }
}
