package com.galvimex.dioptra.core

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.Subject

/**
 * The controls side of a player: what the user asks for (play, seek, rewind, go live, mute, track)
 * and what the playback reports back to be shown.
 */
interface MediaControls : Lifecycle {
    /**
     * Observables carry user requests towards the playback; Observers take what the playback
     * reports back.
     */
    val play: Observable<PlaybackState>
    val videoTrack: Subject<VideoTrack>
    /**
     * Seek positions here are 0..1 fractions; VideoPlayback.seek takes milliseconds.
     */
    val seek: Observable<SeekEvent>
    val rewind: Observable<Long>
    val goLive: Observable<Unit>
    val isMuted: Observable<Boolean>
    val state: Observer<PlayerState>
    val videoTracks: Observer<List<VideoTrack>>
    val seekCompleted: Observer<Boolean>
    val progress: Observer<Progress>
    val screenMode: Subject<ScreenMode>
    val visibilityChange: Subject<VisibilityEvent>
}
