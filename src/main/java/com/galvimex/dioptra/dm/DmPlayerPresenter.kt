/*
 * Adapts a DmPlayerView to VideoPlayback. Input observers turn mute, seek, go-live and play/pause
 * commands into view calls. Player events from the view are mapped into playerState and
 * seekCompleted, and into position, duration and buffer subjects that are combined into progress.
 * Times are in milliseconds on this side and in seconds on the view side, and resume, pause and
 * destroy are forwarded to the view.
 */
package com.galvimex.dioptra.dm

import android.util.Log

import com.dailymotion.android.player.sdk.events.PlayerEvent
import com.galvimex.dioptra.core.AdState
import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SimpleObserver
import com.galvimex.dioptra.core.Source
import com.galvimex.dioptra.core.VideoPlayback
import com.galvimex.dioptra.core.VideoTrack

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DmPlayerPresenter(private val dmPlayerView: DmPlayerView) : VideoPlayback<String> {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
    private var isMuted = false

    /**
     * Calls the view only when the value changes; since isMuted starts false, an early
     * onNext(false) makes no view call.
     */
    private fun setMuted(value : Boolean) {
        if(isMuted != value) {
            isMuted = value
            if(value)
                dmPlayerView.mute()
            else
                dmPlayerView.unmute()
        }
    }

    override var source: Source<String>? = null
        set(value) {
            // A null source is stored but loads nothing. startTime is in milliseconds and the view
            // takes seconds, so 90000 becomes 90.0; without a start time the one-argument load is
            // used.
            field = value
            value?.let { newSource ->
                val startAt = newSource.startTime?.toDouble()?.div(1000f)
                startAt?.let {
                    dmPlayerView.load(newSource.stream, it)
                } ?: run {
                    dmPlayerView.load(newSource.stream)
                }
            }
        }

    override val mute: Observer<Boolean> = object : SimpleObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            setMuted(t)
        }
    }

    override val seek: Observer<Long> = object : SimpleObserver<Long>() {
        override fun onNext(t: Long) {
            // Milliseconds to seconds: 2500 becomes 2.5.
            dmPlayerView.seek(t.toDouble() / 1000)
        }
    }

    override val goLive: Observer<Unit> = object : SimpleObserver<Unit>() {
        override fun onNext(t: Unit) {
            // Going live means seeking to the view's reported duration, passed back in the same
            // units the view returns it.
            dmPlayerView.seek(dmPlayerView.getDuration())
        }
    }

    override val state: SimpleObserver<PlaybackState> = object : SimpleObserver<PlaybackState>() {
        override fun onNext(t: PlaybackState) {
            // Only PLAYING and PAUSED drive the view; other states are ignored.
            when (t) {
                PlaybackState.PLAYING -> dmPlayerView.play()
                PlaybackState.PAUSED -> dmPlayerView.pause()
                else -> {}
            }
        }
    }

    override fun isPlaybackSpeedSupported(): Observable<Boolean> {
        return Observable.just(false)

    }

    private fun onDmEventReceived(event: PlayerEvent) {
        Log.i(TAG, "event ${event.name} params ${event.payload}")
        // Event names not listed are logged and otherwise ignored.
        when (event.name) {
            "ad_end" -> playerState.onNext(PlayerState.AD(AdState.ENDED))
            "ad_start" -> playerState.onNext(PlayerState.AD(AdState.PREPARING))
            "ad_play" -> playerState.onNext(PlayerState.AD(AdState.READY))
            "playing" -> playerState.onNext(PlayerState.READY(PlaybackState.PLAYING))
            "end" -> playerState.onNext(PlayerState.ENDED)
            "pause" -> playerState.onNext(PlayerState.READY(PlaybackState.PAUSED))
            "start", "apiready" -> playerState.onNext(PlayerState.PREPARING)
            "durationchange" -> duration.onNext(secondsToMillis(dmPlayerView.getDuration()))
            "timeupdate" -> currentPosition.onNext(dmPlayerView.getPosition())
            "progress" -> buffer.onNext(secondsToMillis(dmPlayerView.getBufferedTime()))
            "seeked" -> {
                // seekCompleted is a PublishSubject, so only current subscribers see this value.
                // The position is refreshed right after it so that progress reflects the new
                // place.
                seekCompleted.onNext(true)
                currentPosition.onNext(dmPlayerView.getPosition())
            }
            "_generic_" -> {
                // Payload is a "key=value&key=value" string; the "event" entry names the actual event
                var payload = event.payload
                // Finds the first entry with exactly two '='-separated parts whose key is event;
                // for example, 'event=waiting&x=1' yields 'event=waiting'.
                val dmEvent = payload?.split("&".toRegex())?.dropLastWhile { it.isEmpty() }?.find {
                    val arr = it.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                    arr.size == 2 && arr[0] == "event"
                }
                // Takes the value part, so 'event=waiting' becomes 'waiting' and maps to STUCK.
                // When no event entry exists this is null and nothing is emitted.
                val dmSingleEvent = dmEvent?.split("=".toRegex())?.dropLastWhile { it.isEmpty() }?.get(1)
                Log.i(TAG, "event $dmSingleEvent")
                when (dmSingleEvent) {
                    "waiting" -> playerState.onNext(PlayerState.STUCK)
                    "error" -> playerState.onNext(PlayerState.ERROR())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dmPlayerView.onResume()
    }

    override fun onPause() {
        super.onPause()
        dmPlayerView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        dmPlayerView.destroy()
    }

    private fun secondsToMillis(seconds: Double): Long {
        // Truncates toward zero: 12.3456 seconds becomes 12345 ms.
        return (seconds * 1000).toLong()
    }

    override val videoTrack: Subject<VideoTrack> = BehaviorSubject.create<VideoTrack>()
    override val progress: BehaviorSubject<Progress> = BehaviorSubject.create<Progress>()
    override val playerState: BehaviorSubject<PlayerState> = BehaviorSubject.create<PlayerState>()
    override val availableVideoTracks: Observable<List<VideoTrack>> = BehaviorSubject.create<List<VideoTrack>>()
    override val seekCompleted: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    override val playbackSpeed: BehaviorSubject<Float> = BehaviorSubject.create<Float>()
    override val availableAudioTracks: BehaviorSubject<List<AudioTrack>> = BehaviorSubject.create<List<AudioTrack>>()
    override val audioTrack: BehaviorSubject<AudioTrack> = BehaviorSubject.create<AudioTrack>()

    /**
     * currentPosition and duration have no initial value, so progress stays empty until each has
     * emitted once. buffer starts at 0, so it never holds progress back.
     */
    private val currentPosition = PublishSubject.create<Long>()
    private val duration = PublishSubject.create<Long>()
    private val buffer = BehaviorSubject.createDefault(0L)

    init {
        // Registered here, after every subject above is initialized, so incoming events never find
        // a null subject.
        dmPlayerView.setPlayerEventListener { onDmEventReceived(it) }
        // Each new position, buffer or duration value emits a Progress built from the latest of
        // all three, in that argument order.
        Observable.combineLatest(currentPosition, buffer, duration, {
            position, buffered, duration -> Progress(position, buffered, duration)
        }).subscribe(progress)
    }

    companion object {
        private const val TAG = "DmPlayerPresenter"
    }
}
