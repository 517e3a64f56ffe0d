/*
 * Presents a local and a remote VideoPlayback as one playback, with the playbackType subject
 * choosing the side. Output streams switch to the active side's stream whenever playbackType
 * emits. Input observers route each value to whichever side playbackType holds at that moment.
 * Two-way subjects combine both directions, and lifecycle calls go to both sides, local first,
 * whatever the active type.
 */
package com.galvimex.dioptra.core.composite

import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.VideoPlayback
import com.galvimex.dioptra.core.VideoTrack

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class CompositeVideoPlayback<LOCAL_SOURCE : Any, REMOTE_SOURCE : Any> (
    protected val localPlayback: VideoPlayback<LOCAL_SOURCE>,
    protected val remotePlayback: VideoPlayback<REMOTE_SOURCE>,
    var playbackType: BehaviorSubject<PlaybackType> = BehaviorSubject.createDefault(PlaybackType.LOCAL)
) : VideoPlayback<LOCAL_SOURCE> {


    override val audioTrack: Subject<AudioTrack> = wrapSubject(localPlayback.audioTrack, remotePlayback.audioTrack)
    override val availableAudioTracks: Observable<List<AudioTrack>> = wrapObservable(localPlayback.availableAudioTracks,
            remotePlayback.availableAudioTracks)
    override val availableVideoTracks: Observable<List<VideoTrack>> = wrapObservable(localPlayback.availableVideoTracks,
            remotePlayback.availableVideoTracks)
    /**
     * Commands reach only the side that is active when each value arrives; a later type switch
     * does not resend earlier commands to the other side.
     */
    override val goLive: Observer<Unit> = PlaybackTypeObserver(localPlayback.goLive, remotePlayback.goLive)

    override fun isPlaybackSpeedSupported(): Observable<Boolean> = playbackSpeedSupported

    override val mute: Observer<Boolean> = PlaybackTypeObserver(localPlayback.mute, remotePlayback.mute)
    override val playbackSpeed: Subject<Float> = wrapSubject(localPlayback.playbackSpeed, remotePlayback.playbackSpeed)
    override val playerState: Observable<PlayerState> = wrapObservable(localPlayback.playerState, remotePlayback.playerState)
    override val progress: Observable<Progress> = wrapObservable(localPlayback.progress, remotePlayback.progress)
    override val seek: Observer<Long> = PlaybackTypeObserver(localPlayback.seek, remotePlayback.seek)
    override val seekCompleted: Observable<Boolean> = wrapObservable(localPlayback.seekCompleted, remotePlayback.seekCompleted)
    override val state: Observer<PlaybackState> = PlaybackTypeObserver(localPlayback.state, remotePlayback.state)
    override val videoTrack: Subject<VideoTrack> = wrapSubject(localPlayback.videoTrack, remotePlayback.videoTrack)

    private val playbackSpeedSupported: Observable<Boolean> = wrapObservable(localPlayback.isPlaybackSpeedSupported(),
            remotePlayback.isPlaybackSpeedSupported())

    /**
     * Both playbacks receive every lifecycle call whether active or not, local before remote.
     */
    override fun onCreate() {
        localPlayback.onCreate()
        remotePlayback.onCreate()
    }

    override fun onStart() {
        localPlayback.onStart()
        remotePlayback.onStart()
    }

    override fun onResume() {
        localPlayback.onResume()
        remotePlayback.onResume()
    }

    override fun onPause() {
        localPlayback.onPause()
        remotePlayback.onPause()
    }

    override fun onStop() {
        localPlayback.onStop()
        remotePlayback.onStop()
    }

    override fun onDestroy() {
        localPlayback.onDestroy()
        remotePlayback.onDestroy()
    }

    /**
     * Builds a two-way subject. Values from the active playback, with consecutive repeats dropped,
     * are pushed into the returned subject, and values that callers push into it are routed to the
     * active playback through PlaybackTypeObserver.
     */
    private fun <T : Any> wrapSubject(local: Subject<T>, remote: Subject<T>): Subject<T> {
        val toReturn = DistinctUntilChangedPublishSubject.create<T>()
        wrapObservable(local, remote).distinctUntilChanged().subscribe(toReturn)
        toReturn.subscribe(PlaybackTypeObserver(local, remote))
        return toReturn
    }

    private fun <T : Any> wrapObservable(local: Observable<T>, remote: Observable<T>): Observable<T> {
        // switchMap drops the old subscription on each type change: while LOCAL, local values
        // pass, and once REMOTE is emitted the local subscription is disposed and remote values
        // flow. Any value other than LOCAL selects remote.
        return playbackType.switchMap {
                when (it) {
                    PlaybackType.LOCAL -> local
                    else -> remote
                }
            }
    }

    private inner class PlaybackTypeObserver<T : Any> (val local: Observer<T>, val remote: Observer<T>) : Observer<T> {
        override fun onNext(t: T) {
            // The type is read for each value, not at subscription, so the route follows the
            // latest playbackType emission.
            when (playbackType.value) {
                PlaybackType.LOCAL -> local.onNext(t)
                else -> remote.onNext(t)
            }
        }

        /**
         * Unlike onNext, terminal events and the subscription handle go to both sides.
         */
        override fun onError(e: Throwable) {
            local.onError(e)
            remote.onError(e)
        }

        override fun onComplete() {
            local.onComplete()
            remote.onComplete()
        }

        override fun onSubscribe(d: Disposable) {
            local.onSubscribe(d)
            remote.onSubscribe(d)
        }
    }
}
