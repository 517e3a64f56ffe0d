package com.galvimex.dioptra.core

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.Subject

/**
 * The playback side of a player, fed with sources of type [S]: it takes commands (state, seek in
 * milliseconds, go live, mute, tracks, speed) and reports its state, progress and tracks.
 */
interface VideoPlayback<S> : Lifecycle {
    var source: Source<S>?
    val state: Observer<PlaybackState>
    val videoTrack: Subject<VideoTrack>
    /**
     * Milliseconds, unlike the 0..1 fractions of SeekEvent.
     */
    val seek: Observer<Long>
    val goLive: Observer<Unit>
    val mute: Observer<Boolean>
    val playerState: Observable<PlayerState>
    val availableVideoTracks: Observable<List<VideoTrack>>
    val seekCompleted: Observable<Boolean>
    val progress: Observable<Progress>
    /**
     * A Subject, so a speed can be sent in and observed through the same property.
     */
    val playbackSpeed: Subject<Float>
    val audioTrack: Subject<AudioTrack>
    val availableAudioTracks: Observable<List<AudioTrack>>

    /**
     * An Observable rather than a Boolean, so the answer can arrive after the call.
     */
    fun isPlaybackSpeedSupported(): Observable<Boolean>
}
