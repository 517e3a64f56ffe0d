/*
 * Translates the media session's integer playback states into the app's PlayerState. States that
 * appear while media keeps moving collapse into playing, and unlisted values fall back to none.
 */
package com.cylario.radio.service.player.exoplayer

import android.support.v4.media.session.PlaybackStateCompat
import com.cylario.core.radio.PlayerState

/**
 * Mapper for converting media session playback state to unified player state.
 * */
class ExoPlayerStateMapper {
    /**
     * Any integer outside the listed constants, such as an unknown future state, maps to
     * STATE_NONE.
     */
    fun mapFrom(state:Int): PlayerState {
        val mappedState = when (state) {
            PlaybackStateCompat.STATE_NONE -> PlayerState.STATE_NONE
            PlaybackStateCompat.STATE_STOPPED -> PlayerState.STATE_STOPPED
            PlaybackStateCompat.STATE_PAUSED -> PlayerState.STATE_PAUSED
            PlaybackStateCompat.STATE_PLAYING -> PlayerState.STATE_PLAYING
            // Seeking and skipping count as playing, so STATE_SKIPPING_TO_NEXT yields
            // STATE_PLAYING.
            PlaybackStateCompat.STATE_FAST_FORWARDING,
            PlaybackStateCompat.STATE_REWINDING,
            PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS,
            PlaybackStateCompat.STATE_SKIPPING_TO_NEXT,
            PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM -> PlayerState.STATE_PLAYING
            PlaybackStateCompat.STATE_BUFFERING -> PlayerState.STATE_BUFFERING
            PlaybackStateCompat.STATE_ERROR -> PlayerState.STATE_ERROR
            PlaybackStateCompat.STATE_CONNECTING -> PlayerState.STATE_CONNECTING
            else -> PlayerState.STATE_NONE
        }
        return mappedState
    }
}
