package com.cylario.radio

import com.cylario.core.radio.TrackSource
import com.cylario.radio.service.MusicService

/** The app's kind of MusicService subclass: it only supplies the track source. */
class TestMusicService : MusicService() {
    override fun provideTrackSource() = SOURCE

    companion object {
        /**
         * Shared, so tests can read the track the service's preparer received.
         */
        val SOURCE = TrackSource()
    }
}
