package com.galvimex.dioptra.core

/**
 * What to play: the [stream] (for the Dailymotion playback, a video id) and where to start, in
 * milliseconds (null: from the beginning).
 */
class Source<T>(videoId: T, val startTime: Long? = null) {
    /**
     * Holds videoId exactly as given; no conversion or check happens here.
     */
    val stream: T = videoId
}
