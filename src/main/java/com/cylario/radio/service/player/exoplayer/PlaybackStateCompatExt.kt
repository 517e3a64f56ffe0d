/*
 * Extension properties that read a PlaybackStateCompat's state and action bitmask, so callers can
 * ask whether media is loaded or playing and which transport controls apply. They also give a
 * readable state name and estimate the live position. Each property reads only the receiver and,
 * for position, the system clock.
 */
package com.cylario.radio.service.player.exoplayer

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat

/**
 * BUFFERING counts as prepared along with PLAYING and PAUSED, while STOPPED, NONE and ERROR do
 * not.
 */
val PlaybackStateCompat.isPrepared
    get() = state == PlaybackStateCompat.STATE_BUFFERING
            || state == PlaybackStateCompat.STATE_PLAYING
            || state == PlaybackStateCompat.STATE_PAUSED

val PlaybackStateCompat.isPlaying
    get() = state == PlaybackStateCompat.STATE_BUFFERING
            || state == PlaybackStateCompat.STATE_PLAYING

/**
 * Play is offered by ACTION_PLAY directly, or by the toggle ACTION_PLAY_PAUSE only while paused;
 * actions = ACTION_PLAY_PAUSE with state PLAYING gives false.
 */
val PlaybackStateCompat.isPlayEnabled
    get() = (actions and PlaybackStateCompat.ACTION_PLAY != 0L)
            || (actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L && state == PlaybackStateCompat.STATE_PAUSED)

val PlaybackStateCompat.isPauseEnabled
    get() = (actions and PlaybackStateCompat.ACTION_PAUSE != 0L)
            || (actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L) &&
            (state == PlaybackStateCompat.STATE_BUFFERING
                    || state == PlaybackStateCompat.STATE_PLAYING)

val PlaybackStateCompat.isSkipToNextEnabled
    get() = (actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L)

val PlaybackStateCompat.isSkipToPreviousEnabled
    get() = (actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L)

val PlaybackStateCompat.stateName: String
    get() {
        return when (state) {
            PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
            PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
            PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
            PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
            PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
            PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
            PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
            PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
            else -> "UNKNOWN_STATE"
        }
    }

val PlaybackStateCompat.currentPlayBackPosition: Long
    get() {
        return if (state == PlaybackStateCompat.STATE_PLAYING) {
            // Extrapolates from the last reported position: 10000 ms at update, 2000 ms elapsed at
            // speed 1.0 gives 12000 ms; other states return the stored position unchanged.
            val timeDifference = SystemClock.elapsedRealtime() - lastPositionUpdateTime
            (position + (timeDifference * playbackSpeed)).toLong()
        } else {
            position
        }
    }
