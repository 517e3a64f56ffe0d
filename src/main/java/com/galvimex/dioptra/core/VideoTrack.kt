/*
 * Describes a video rendition by width, height and bitrate on top of Track, with AUTO as an
 * adaptive placeholder. Equality and hashing use id, size, bitrate and isAdaptive but ignore
 * params, so tracks that differ only in params compare equal.
 */
package com.galvimex.dioptra.core

import java.util.Objects

class VideoTrack(id: String?,
                 val width: Int,
                 val height: Int,
                 val bitrate: Int,
                 isAdaptive: Boolean,
                 params: Map<String, Any>) : Track(id, isAdaptive, params) {

    companion object {
        val AUTO = VideoTrack("auto", -1, -1, -1, true, emptyMap())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoTrack) return false

        return id == other.id &&
                width == other.width &&
                height == other.height &&
                isAdaptive == other.isAdaptive &&
                bitrate == other.bitrate
    }

    override fun hashCode(): Int {
        return Objects.hash(id, isAdaptive, width, height, bitrate)
    }

}
