/*
 * Stacks a playback view and a media-controls view, both full size, in one FrameLayout, and passes
 * host lifecycle events to three presenters: the shared VideoPlayerPresenter, the playback view's
 * presenter and the controls view's presenter. As a LifecycleObserver it forwards each event in
 * the same order: shared presenter, then playback, then controls. The shared presenter's
 * keepScreenState stream drives this view's keepScreenOn flag until ON_DESTROY disposes that
 * subscription. Reads and writes of source go straight through to the playback presenter.
 */
package com.galvimex.dioptra.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

open class VideoPlayerView<CV, PV, CONTROLLER : MediaControls, SOURCE_TYPE, PLAYBACK, PRESENTER>(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attributeSet, defStyleAttr), LifecycleObserver
        where CV : View, CV : MediaControlsPresenterProvider<CONTROLLER>,
              PV : View, PV : IVideoPlaybackPresenter<SOURCE_TYPE, PLAYBACK>,
              PLAYBACK : VideoPlayback<SOURCE_TYPE>,
              PRESENTER : VideoPlayerPresenter<CONTROLLER, SOURCE_TYPE, PLAYBACK> {

    // Holds the keepScreenState subscription, which is disposed only in onDestroyInternal.
    private val disposables = CompositeDisposable()

    // These three are assigned only by the four-argument constructor, so a view built through the
    // other constructors throws UninitializedPropertyAccessException on any lifecycle event or
    // source access.
    lateinit var videoPlaybackView: PV
        private set
    lateinit var mediaControlsView: CV
        private set
    lateinit var presenter: PRESENTER
        private set

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, -1)

    constructor(context: Context, media: CV, playback: PV, presenter: PRESENTER) : this(context, null) {
        this.videoPlaybackView = playback
        this.mediaControlsView = media
        // The playback view is added first, so the controls view is drawn above it.
        addView(videoPlaybackView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addView(mediaControlsView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        this.presenter = presenter
        // keepScreenState is a BehaviorSubject, so subscribing replays its latest value at once;
        // keepScreenOn is written only when the value differs.
        disposables += presenter.keepScreenState.subscribe {
            if (this.keepScreenOn != it) {
                this.keepScreenOn = it
            }
        }
    }

    fun setFullscreen(isFullscreen: Boolean) {
        presenter.setFullscreen(isFullscreen)
    }

    // Nothing is stored here; the value lives in the playback view's presenter.
    open var source: Source<SOURCE_TYPE>?
        get() = (videoPlaybackView as IVideoPlaybackPresenter<SOURCE_TYPE, PLAYBACK>).presenter.source
        set(value) {
            (videoPlaybackView as IVideoPlaybackPresenter<SOURCE_TYPE, PLAYBACK>).presenter.source = value
        }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    private fun onCreateInternal() {
        // The shared presenter gets each event before the playback and controls presenters.
        presenter.onCreate()
        (videoPlaybackView as IVideoPlaybackPresenter<SOURCE_TYPE, PLAYBACK>).presenter.onCreate()
        (mediaControlsView as MediaControlsPresenterProvider<CONTROLLER>).presenter.onCreate()
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    private fun onStartInternal() {
        presenter.onStart()
        (videoPlaybackView as IVideoPlaybackPresenter<SOURCE_TYPE, PLAYBACK>).presenter.onStart()
        (mediaControlsView as MediaControlsPresenterProvider<CONTROLLER>).presenter.onStart()
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    private fun onResumeInternal() {
        presenter.onResume()
        (videoPlaybackView as IVideoPlaybackPresenter<SOURCE_TYPE, PLAYBACK>).presenter.onResume()
        (mediaControlsView as MediaControlsPresenterProvider<CONTROLLER>).presenter.onResume()
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    private fun onPauseInternal() {
        presenter.onPause()
        (videoPlaybackView as IVideoPlaybackPresenter<SOURCE_TYPE, PLAYBACK>).presenter.onPause()
        (mediaControlsView as MediaControlsPresenterProvider<CONTROLLER>).presenter.onPause()
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    private fun onStopInternal() {
        presenter.onStop()
        (videoPlaybackView as IVideoPlaybackPresenter<SOURCE_TYPE, PLAYBACK>).presenter.onStop()
        (mediaControlsView as MediaControlsPresenterProvider<CONTROLLER>).presenter.onStop()
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    private fun onDestroyInternal() {
        presenter.onDestroy()
        (videoPlaybackView as IVideoPlaybackPresenter<SOURCE_TYPE, PLAYBACK>).presenter.onDestroy()
        (mediaControlsView as MediaControlsPresenterProvider<CONTROLLER>).presenter.onDestroy()
        // The subscription is disposed after all three presenters have handled onDestroy, so
        // keepScreenState values emitted during their teardown still reach keepScreenOn.
        disposables.dispose()
    }

}
