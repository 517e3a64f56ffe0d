package com.galvimex.dioptra.core

import io.reactivex.subjects.BehaviorSubject

/**
 * VideoPlayerPresenter is a central point of communication
 * between all components of video player: Playback and MediaControls.
 * It's controlled by a host application (outside of [VideoPlayerView])
 * and has a share callback to the same instance of MediaControls Controller
 * and some special callback for altering PLAYBACK behavior.
 */
open class VideoPlayerPresenter<CONTROLLER : MediaControls,
        SOURCE_TYPE,
        PLAYBACK : VideoPlayback<SOURCE_TYPE>>(
    val controller: CONTROLLER,
    val playback: PLAYBACK,
    val schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()
) : Lifecycle {

    /**
     * Allow the video player to request keeping the device backlight on.
     */
    val keepScreenState: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Once controller and playback are created
     * we need to sync the states of them: send controls to playback and
     * refresh states in controls. Here we go:
     */
    init {
        // sinking play state from controller to playback, for example on pause() click
        controller.play
            .observeOn(schedulerProvider.ui())
            .subscribe(playback.state)

        // Video Track is changed from [MediaControls]
        controller.videoTrack
            .distinctUntilChanged()
            .observeOn(schedulerProvider.ui())
            .subscribe(playback.videoTrack)

        // sinking seek(stop)
        controller.seek
            .filter { it is SeekEvent.Stop }
            .map { it.progress }
            .withLatestFrom(
                playback.progress
            ) { seek, progress ->
                (seek * progress.duration).toLong()
            }
            .observeOn(schedulerProvider.ui())
            .subscribe(playback.seek)

        // sinking rewind
        controller.rewind
            .withLatestFrom(
                playback.progress
            ) { rewind, progress ->
                (progress.progress + rewind).coerceAtLeast(0L)
            }
            .observeOn(schedulerProvider.ui())
            .subscribe(playback.seek)
        // go to live request
        controller.goLive
            .observeOn(schedulerProvider.ui())
            .subscribe(playback.goLive)

        // mute signal
        controller.isMuted
            .observeOn(schedulerProvider.ui())
            .subscribe(playback.mute)

        // source of truth from playback to controller
        // state
        playback.playerState
            .observeOn(schedulerProvider.ui())
            .subscribe(controller.state)

        // available video tracks
        playback.availableVideoTracks
            .observeOn(schedulerProvider.ui())
            .subscribe(controller.videoTracks)
        // requested video tracks
        playback.videoTrack
            .distinctUntilChanged()
            .observeOn(schedulerProvider.ui())
            .subscribe(controller.videoTrack)
        // seek completed
        playback.seekCompleted
            .subscribe(controller.seekCompleted)
        // progress from playback to controller
        playback.progress
            .distinctUntilChanged()
            .observeOn(schedulerProvider.ui())
            .subscribe(controller.progress)
        // keeping screen on state
        playback.playerState
            .map {
                // we don't bother about UNKNOWN/LIVERADIO/CLOSED/ERROR and some PBSs
                // Preparing, stuck, ads and playing are which we care
                when (it) {
                    // Only PREPARING, STUCK, AD in READY, BUFFERING or PREPARING, and READY while
                    // PLAYING request the screen to stay on; every other state turns it off.
                    // keepScreenState is a BehaviorSubject, so a view that subscribes later still
                    // gets the latest value.
                    PlayerState.PREPARING, PlayerState.STUCK -> true
                    is PlayerState.AD -> it.adState == AdState.READY ||
                            it.adState == AdState.BUFFERING ||
                            it.adState == AdState.PREPARING
                    is PlayerState.READY -> it.playbackState == PlaybackState.PLAYING
                    else -> false
                }
            }
            .observeOn(schedulerProvider.ui())
            .subscribe(keepScreenState)
    }

    /**
     * To change the screenMode in [View]
     */
    fun setFullscreen(isFullscreen: Boolean) {
        // true maps to FULLSCREEN and false to NORMAL. The mode is only pushed to the controller,
        // and nothing here stops the same mode from being sent again.
        controller.screenMode.onNext(if (isFullscreen) ScreenMode.FULLSCREEN else ScreenMode.NORMAL)
    }

}
