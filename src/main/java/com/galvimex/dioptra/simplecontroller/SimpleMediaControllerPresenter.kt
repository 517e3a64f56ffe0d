/*
 * Builds a media controller's observable UI state from player state, playback progress and seek
 * events, and turns play, mute and fullscreen clicks into commands on the outgoing subjects. All
 * wiring happens once in the init block, so the subjects must exist before it runs, which their
 * declaration order above it ensures. Progress flows to the labels and the seek bar only while
 * canUpdateProgress is true, which seek events clear and a completed seek restores. Visibility
 * events from ads and errors are merged with the current visibility, and a debounced branch hides
 * soft-shown controls after hideTimeoutInSeconds.
 */
package com.galvimex.dioptra.simplecontroller

import com.galvimex.dioptra.core.AdState
import com.galvimex.dioptra.core.DefaultSchedulerProvider
import com.galvimex.dioptra.core.IMediaControlsView
import com.galvimex.dioptra.core.ISeekPresenter
import com.galvimex.dioptra.core.MediaControls
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SchedulerProvider
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.dioptra.core.SeekEvent
import com.galvimex.dioptra.core.VideoTrack
import com.galvimex.dioptra.core.Visibility
import com.galvimex.dioptra.core.VisibilityEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

open class SimpleMediaControllerPresenter<SEEK : ISeekPresenter, VIEW : IMediaControlsView<SEEK>>
    constructor(protected val view: VIEW,
                protected val schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()) :
    MediaControls {

    /**
     * Read from the view on each access rather than cached, so it is already usable during
     * construction.
     */
    protected val seekPresenter: SEEK
        get() = view.seekPresenter

    protected val disposables = CompositeDisposable()

    /**
     * Read only once, in init, when the debounce for auto-hiding is built.
     */
    open val hideTimeoutInSeconds: Long = SimpleMediaControllerPresenter.DEFAULT_HIDE_TIMEOUT

    companion object {
        const val DEFAULT_HIDE_TIMEOUT = 3L
    }

    val progressText = PublishSubject.create<String>()
    val totalText = PublishSubject.create<String>()
    val progressVisibility = BehaviorSubject.create<Boolean>()

    val playClicked = PublishSubject.create<Unit>()
    val muteClicked = PublishSubject.create<Unit>()
    val fullscreenClicked = PublishSubject.create<Unit>()

    val playbackStateSubject = BehaviorSubject.create<PlaybackState>()
    val visible: BehaviorSubject<Visibility> = BehaviorSubject.createDefault(Visibility.SOFT(false))
    val playbackErrorVisibility = BehaviorSubject.createDefault<Boolean>(false)

    override val visibilityChange = BehaviorSubject.create<VisibilityEvent>()
    override val screenMode: BehaviorSubject<ScreenMode> = BehaviorSubject.createDefault(ScreenMode.NORMAL)
    override val videoTrack: Subject<VideoTrack> = BehaviorSubject.create<VideoTrack>()
    override val progress = BehaviorSubject.create<Progress>()
    override val state: BehaviorSubject<PlayerState> = BehaviorSubject.create<PlayerState>()
    override val videoTracks: BehaviorSubject<List<VideoTrack>> = BehaviorSubject.create<List<VideoTrack>>()
    override val seekCompleted: PublishSubject<Boolean> = PublishSubject.create()
    override val seek: Observable<SeekEvent> = seekPresenter.seekEvents
    override val goLive: BehaviorSubject<Unit> = BehaviorSubject.create();
    override val play = BehaviorSubject.create<PlaybackState>()
    override val rewind = BehaviorSubject.create<Long>()
    override val isMuted: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)

    // false while the user is seeking, so playback progress does not overwrite the seek position
    internal val canUpdateProgress = BehaviorSubject.createDefault<Boolean>(true)

    override fun onDestroy() {
        disposables.dispose()
    }

    init {
        // DATA

        seekPresenter.seekEvents.map { false }.subscribe(canUpdateProgress)

        val isSeeking = seekPresenter.seekEvents.map { it !is SeekEvent.Stop }
        // The lock is released only when a completed seek arrives, completed is true and the
        // latest seek event was a Stop. Before any seek event, withLatestFrom drops the emission.
        seekCompleted.withLatestFrom(isSeeking) { completed, seeking -> completed && !seeking }.subscribe(canUpdateProgress)

        val allowedProgress = progress.withLatestFrom(canUpdateProgress, { p, lock -> p to lock })
                .filter { it.second }
                .map { it.first }
        // Only progress that passed the lock reaches the label and, below, the seek bar.
        allowedProgress.map { timeToString(it.progress) }.subscribe(progressText)

        progress.map {
            timeToString(it.duration)
        }.subscribe(totalText)

        // ui

        seekPresenter.seekEvents
                .withLatestFrom(progress) { event, p -> timeToString(progressToTime(event.progress, p.duration)) }
                .subscribe(progressText)

        allowedProgress.subscribe(seekPresenter.progress)

        // view

        state.map<PlaybackState> {
            when (it) {
                // A stuck player still counts as playing, so the play button does not flip while
                // it recovers.
                PlayerState.STUCK -> PlaybackState.PLAYING
                is PlayerState.READY -> it.playbackState
                else -> PlaybackState.PAUSED
            }
        }.distinctUntilChanged().subscribe(playbackStateSubject)//to avoid over ui setting

        //set controller visibility override here, from other events tuning controller like Ads here in shared base implementation.
        state.flatMap {
            when (it) {
                is PlayerState.AD -> {
                    when (it.adState) {
                        // Controls are forced hidden while an ad prepares, is ready or buffers,
                        // and soft visibility is allowed again once it ends or is skipped. Other
                        // ad states emit nothing.
                        AdState.PREPARING, AdState.READY, AdState.BUFFERING -> Observable.just(VisibilityEvent.FORCE(false))
                        AdState.ENDED, AdState.SKIPPED -> Observable.just(VisibilityEvent.ACCEPT_SOFT)
                        else -> Observable.empty()
                    }
                }
                is PlayerState.ERROR -> Observable.just(VisibilityEvent.ACCEPT_SOFT)
                else -> Observable.empty<VisibilityEvent>()
            }
        }.apply {
            subscribe(visibilityChange)
        }

        playClicked.map {
            // Toggles against the derived playback state. With no state yet it requests PLAYING.
            if (playbackStateSubject.value == PlaybackState.PLAYING) {
                PlaybackState.PAUSED
            } else {
                PlaybackState.PLAYING
            }
        }.apply {
            subscribe(play)
        }

        state.map {
            it == PlayerState.PREPARING || it == PlayerState.STUCK
        }.distinctUntilChanged().subscribe(progressVisibility)

        muteClicked.map {
            // A missing value counts as not muted, so the first click mutes.
            isMuted.value != true
        }.apply {
            subscribe(isMuted)
        }

        fullscreenClicked.map {
            // A missing mode counts as NORMAL, so the first click goes fullscreen.
            when (screenMode.value ?: ScreenMode.NORMAL) {
                ScreenMode.FULLSCREEN -> ScreenMode.NORMAL
                ScreenMode.NORMAL -> ScreenMode.FULLSCREEN
            }
        }.apply {
            subscribe(screenMode)
        }

        visibilityChange
                .withLatestFrom(visible) { event, vis -> Defaults.calculateVisibility(event, vis) }
                .apply {
                    // Hidden soft results are dropped before the debounce. The timer therefore
                    // restarts only on a visible or forced result. If the last of these stays
                    // unchanged for the timeout and is soft, a hidden soft visibility is emitted.
                    // Forced results are never hidden this way.
                    filter { it is Visibility.FORCE || it.isVisible }
                            .debounce(hideTimeoutInSeconds, TimeUnit.SECONDS, schedulerProvider.computation())
                            .filter { it is Visibility.SOFT }
                            .map { Visibility.SOFT(false) }
                            .subscribe(visible)
                    // Undebounced path, so each computed visibility is applied at once.
                    subscribe(visible)
                }

        // handle state
        state.filter { it != PlayerState.IDLE }
                .map { it is PlayerState.ERROR }
                .subscribe(playbackErrorVisibility)
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, dropping the sub-second part. 3723000
     * gives "01:02:03" and -61000 gives "-01:01". -500 rounds to zero and gets no sign, so it
     * shows "00:00" rather than "-00:00".
     */
    open fun timeToString(time: Long): String {
        val absTime = Math.abs(time)
        val hours = absTime / 3600000L
        val mins = absTime % 3600000L / 60000L
        val sec = absTime % 60000L / 1000L
        val sign = if (time < 0L && (hours != 0L || mins != 0L || sec != 0L)) "-" else ""

        return if (hours > 0)
            String.format("%s%02d:%02d:%02d", sign, hours, mins, sec)
        else
            String.format("%s%02d:%02d", sign, mins, sec)
    }

    /**
     * Converts a seek fraction to milliseconds, truncating toward zero.
     */
    private fun progressToTime(progress: Float, total: Long) = (progress * total).toLong()
}
