/*
 * Connects SimpleMediaControllerPresenter, SeekBarPresenter and VideoPlayerPresenter to a fake
 * seek bar and a fake playback made of subjects. The tests then check play toggling, auto-hiding
 * controls and seeking from the bar. The ui scheduler is trampoline, so UI work runs at once on
 * the test thread. Computation is a TestScheduler that moves only when the test advances it, which
 * decides when the controls hide. JUnit builds a new instance for each test, so every test starts
 * with fresh subjects and a fresh clock.
 */
package com.galvimex.dioptra

import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.IMediaControlsView
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SchedulerProvider
import com.galvimex.dioptra.core.Source
import com.galvimex.dioptra.core.VideoPlayback
import com.galvimex.dioptra.core.VideoPlayerPresenter
import com.galvimex.dioptra.core.VideoTrack
import com.galvimex.dioptra.core.Visibility
import com.galvimex.dioptra.core.VisibilityEvent
import com.galvimex.dioptra.simplecontroller.ISeekBarView
import com.galvimex.dioptra.simplecontroller.SeekBarPresenter
import com.galvimex.dioptra.simplecontroller.SimpleMediaControllerPresenter
import com.galvimex.dioptra.simplecontroller.rx.SeekBarChangeEvent
import com.galvimex.dioptra.simplecontroller.rx.SeekBarStopChangeEvent
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class MediaControllerPresenterTest {

    /**
     * The max of 1000 is the scale that playback times are mapped onto; events lets the test push
     * seek bar changes by hand.
     */
    private class Bar : ISeekBarView {
        override var progress = 0
        override var secondaryProgress = 0
        override var max = 1000
        val events = PublishSubject.create<SeekBarChangeEvent>()
        override fun changeEvents(): Observable<SeekBarChangeEvent> = events
    }

    /**
     * The Behavior subjects replay their latest value to new subscribers, and the Publish subjects
     * do not; playback speed is reported as unsupported.
     */
    private class Playback : VideoPlayback<String> {
        override var source: Source<String>? = null
        override val state = PublishSubject.create<PlaybackState>()
        override val videoTrack = BehaviorSubject.create<VideoTrack>()
        override val seek = PublishSubject.create<Long>()
        override val goLive = PublishSubject.create<Unit>()
        override val mute = PublishSubject.create<Boolean>()
        override val playerState = BehaviorSubject.create<PlayerState>()
        override val availableVideoTracks = BehaviorSubject.create<List<VideoTrack>>()
        override val seekCompleted = PublishSubject.create<Boolean>()
        override val progress = BehaviorSubject.create<Progress>()
        override val playbackSpeed = BehaviorSubject.create<Float>()
        override val audioTrack = BehaviorSubject.create<AudioTrack>()
        override val availableAudioTracks = BehaviorSubject.create<List<AudioTrack>>()
        override fun isPlaybackSpeedSupported(): Observable<Boolean> = Observable.just(false)
    }

    private val clock = TestScheduler()
    private val schedulers = object : SchedulerProvider {
        override fun ui() = Schedulers.trampoline()
        override fun computation() = clock
    }
    private val bar = Bar()
    private val controls = SimpleMediaControllerPresenter(object : IMediaControlsView<SeekBarPresenter> {
        override val seekPresenter = SeekBarPresenter(bar)
    }, schedulers)
    private val playback = Playback()
    /**
     * The tests expect the controls and playback to affect each other as soon as this presenter
     * exists.
     */
    private val player = VideoPlayerPresenter(controls, playback, schedulers)

    @Test
    fun playClickTogglesPlaybackAndKeepsScreenOnWhilePlaying() {
        // Records the commands the player sends to playback.
        val commands = playback.state.test()
        // A READY state with PLAYING is expected to set keepScreenState to true.
        playback.playerState.onNext(PlayerState.READY(PlaybackState.PLAYING))
        assertEquals(true, player.keepScreenState.value)

        // A click while playing sends PAUSED. After the state is pushed as PAUSED, the next click
        // sends PLAYING, so the command follows the last reported state and not the click count.
        // keepScreenState stays false because no PLAYING state is reported afterwards.
        controls.playClicked.onNext(Unit)
        playback.playerState.onNext(PlayerState.READY(PlaybackState.PAUSED))
        controls.playClicked.onNext(Unit)

        commands.assertValues(PlaybackState.PAUSED, PlaybackState.PLAYING)
        assertEquals(false, player.keepScreenState.value)
    }

    @Test
    fun softShownControlsHideAfterTimeoutButForcedOnesStay() {
        controls.visibilityChange.onNext(VisibilityEvent.SOFT(true))
        assertEquals(Visibility.SOFT(true), controls.visible.value)
        // Three seconds on the test clock hide softly shown controls.
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        assertEquals(Visibility.SOFT(false), controls.visible.value)

        // During an ad, a soft toggle is expected to end as FORCE(false), which the timeout does
        // not change.
        playback.playerState.onNext(PlayerState.AD(com.galvimex.dioptra.core.AdState.READY))
        controls.visibilityChange.onNext(VisibilityEvent.SOFT_TOGGLE)
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        assertEquals(Visibility.FORCE(false), controls.visible.value)
    }

    @Test
    fun seekBarReleaseSeeksPlaybackToThatShareOfTheDuration() {
        val seeks = playback.seek.test()
        val shown = controls.progressText.test()
        // The values are mapped onto the bar's 1000 steps and rounded. For example, 10_000 of
        // 120_000 is 83.3, which becomes 83, and a buffer of 20_000 is 166.7, which becomes 167.
        playback.progress.onNext(Progress(progress = 10_000, buffer = 20_000, duration = 120_000))
        assertEquals(83, bar.progress)
        assertEquals(167, bar.secondaryProgress)

        // Releasing at 250 of 1000 gives 250 / 1000 × 120_000 = 30_000 ms, which is sent as a seek
        // and shown as "00:30".
        bar.progress = 250
        bar.events.onNext(SeekBarStopChangeEvent())

        seeks.assertValue(30_000L)
        assertEquals("00:30", shown.values().last())
    }
}
