/*
 * Audio stream languages, each mapped to a snake_case live_audio type string.
 */
package com.cylario.core.analytics

enum class StreamType(val type: String) {
    ITALIAN("live_audio_italian"),
    ENGLISH("live_audio_english")
}
