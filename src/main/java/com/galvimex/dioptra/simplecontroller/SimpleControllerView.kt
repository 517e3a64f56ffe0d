/*
 * Renders a media controller overlay: it inflates its layout, builds a
 * SimpleMediaControllerPresenter around this view, and connects widgets to that presenter in both
 * directions. In init, play, mute and fullscreen clicks are debounced and pushed into presenter
 * subjects. Presenter streams for playback state, progress, visibility, tracks, mute, screen mode
 * and errors set icons and visibility. The quality picker and the main controls panel swap
 * visibility, and hiding the controls switches back to the main panel. Touch handlers record where
 * a gesture starts and send KEEP on every event, plus SOFT_TOGGLE when a tap ends within the touch
 * slop.
 */
package com.galvimex.dioptra.simplecontroller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvimex.dioptra.core.IMediaControlsView
import com.galvimex.dioptra.core.MediaControlsPresenterProvider
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.dioptra.core.VideoTrack
import com.galvimex.dioptra.core.Visibility
import com.galvimex.dioptra.core.VisibilityEvent
import com.galvimex.dioptra.simplecontroller.rx.clicks

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

class SimpleControllerView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : FrameLayout(context,
        attrs, defStyleAttr), IMediaControlsView<SeekBarPresenter>,
        MediaControlsPresenterProvider<SimpleMediaControllerPresenter<SeekBarPresenter, IMediaControlsView<SeekBarPresenter>>> {

    /**
     * Scaled slop distance in pixels; an up event closer than this to the down point on both axes
     * counts as a tap.
     */
    private val touchSlop: Int

    /**
     * Set on ACTION_DOWN by both onInterceptTouchEvent and onTouchEvent, so the tap check has a
     * start point whichever handler saw the down.
     */
    private var downX = 0f
    private var downY = 0f

    private val disposables = CompositeDisposable()
    private val qualityAdapter = VideoTrackAdapter()

    private val mediaControlsPanel: View
    private val qualityPickerPanel: View

    private val playPause: ImageView
    private val quality: ImageView
    private val fullscreen: ImageView

    private val seekBar: SeekBar

    private val currentTime: TextView
    private val totalTime: TextView

    private val progress: ProgressBar
    private val controls: View
    private val playbackErrorView: View

    private val muteButton: ImageView

    override val presenter: SimpleMediaControllerPresenter<SeekBarPresenter, IMediaControlsView<SeekBarPresenter>>

    override val seekPresenter: SeekBarPresenter

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        View.inflate(context, R.layout.dioptra_simple_controller_view, this)

        mediaControlsPanel = findViewById<View>(R.id.mediaControlsPanel)
        qualityPickerPanel = findViewById<View>(R.id.qualityPickerPanel)

        playPause = findViewById<ImageView>(R.id.play)

        quality = findViewById<ImageView>(R.id.qualityButton)
        // Showing the picker hides the main panel so only one of the two panels is visible; the
        // closeQualityPicker listener below reverses this.
        quality.setOnClickListener {
            qualityPickerPanel.visibility = View.VISIBLE
            mediaControlsPanel.visibility = View.GONE
        }

        fullscreen = findViewById<ImageView>(R.id.fullScreenButton)

        seekBar = findViewById<SeekBar>(R.id.seekBar)

        currentTime = findViewById<TextView>(R.id.currentTime)
        totalTime = findViewById<TextView>(R.id.totalTime)

        progress = findViewById<ProgressBar>(R.id.progress)

        controls = findViewById<View>(R.id.controls_panel)
        playbackErrorView = findViewById<View>(R.id.playbackErrorView)

        muteButton = findViewById<ImageView>(R.id.muteButton)

        // Drives the seek bar widget through SeekBarViewImpl and is assigned before the presenter,
        // which is constructed with this view.
        seekPresenter = SeekBarPresenter(SeekBarViewImpl(seekBar))

        presenter = SimpleMediaControllerPresenter(this)

        val qualityList = findViewById<RecyclerView>(R.id.streamQualityList)
        qualityList.layoutManager = LinearLayoutManager(context)
        qualityList.adapter = qualityAdapter
        // A picked track goes into presenter.videoTrack; the videoTrack subscription further down
        // feeds it back to the adapter as the selected track.
        qualityAdapter.onTrackSelectedListener = object : VideoTrackAdapter.OnTrackSelectedListener {
            override fun onTrackSelected(track: VideoTrack) {
                presenter.videoTrack.onNext(track)
            }
        }

        findViewById<View>(R.id.closeQualityPicker).setOnClickListener {
            qualityPickerPanel.visibility = View.GONE
            mediaControlsPanel.visibility = View.VISIBLE
        }

        presenter.progressText.subscribe(currentTime.asTextObserver())
        presenter.totalText.subscribe(totalTime.asTextObserver())

        // Moved to the main thread because the handler changes view visibility and adapter
        // contents.
        disposables += presenter.videoTracks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tracks ->
                    quality.visibility = if (isTrackSelectionAvailable(tracks)) View.VISIBLE else View.GONE
                    qualityAdapter.setTracks(tracks)
                }

        // After a burst of clicks, debounce emits only the last one, once 100 ms pass with no
        // further click; RxJava's debounce uses the computation scheduler by default, so
        // playClicked receives it off the main thread.
        playPause.clicks().debounce(100, TimeUnit.MILLISECONDS).subscribe(presenter.playClicked)

        disposables += presenter.playbackStateSubject.subscribe { playbackState ->
            playPause.setImageResource(
                    if (playbackState == PlaybackState.PLAYING) R.drawable.dioptra_ic_controls_pause else R.drawable.dioptra_ic_controls_play
            )
        }

        disposables += presenter.progressVisibility.subscribe {
            progress.visibility = if (it) View.VISIBLE else View.GONE
        }

        disposables += presenter.visible
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { visibility ->
                    controls.visibility = if (visibility.isVisible) View.VISIBLE else View.GONE
                    // Hiding the controls also closes the picker, so they reopen showing the main
                    // panel.
                    if (!visibility.isVisible) {
                        // reset ui to initial state
                        qualityPickerPanel.visibility = View.GONE
                        mediaControlsPanel.visibility = View.VISIBLE
                    }
                }

        disposables += presenter.videoTrack.subscribe { videoTrack ->
            qualityAdapter.setSelectedTrack(videoTrack)
        }

        disposables += presenter.playbackErrorVisibility.subscribe {
            playbackErrorView.visibility = if (it) View.VISIBLE else View.GONE
        }

        disposables += presenter.isMuted.subscribe {
            val resourceId = if (it) R.drawable.dioptra_ic_controls_volume_off else R.drawable.dioptra_ic_controls_volume_on
            muteButton.setImageResource(resourceId)
        }

        muteButton.clicks().debounce(100, TimeUnit.MILLISECONDS).subscribe(presenter.muteClicked)

        disposables += presenter.screenMode.subscribe {
            // Used as an expression, this when must cover every ScreenMode, so a new mode fails to
            // compile until it gets an icon here.
            val imageResource = when (it) {
                ScreenMode.NORMAL -> R.drawable.dioptra_ic_controls_fullscreen
                ScreenMode.FULLSCREEN -> R.drawable.dioptra_ic_controls_fullscreen_exit
            }
            fullscreen.setImageResource(imageResource)
        }

        fullscreen.clicks().debounce(100, TimeUnit.MILLISECONDS).subscribe(presenter.fullscreenClicked)

    }

    /**
     * Returns true so this view keeps receiving the rest of the gesture after DOWN. Example with
     * touchSlop 8: down at (100, 200) and up at (104, 203) differ by 4 and 3, so SOFT_TOGGLE is
     * sent, and KEEP follows it for this event and every other.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }
        if (ev.action == MotionEvent.ACTION_UP && Math.abs(ev.x - downX) < touchSlop
                && Math.abs(ev.y - downY) < touchSlop) {
            presenter.visibilityChange.onNext(VisibilityEvent.SOFT_TOGGLE)
        }

        presenter.visibilityChange.onNext(VisibilityEvent.KEEP)

        return true
    }

    /**
     * Never intercepts; it only records the down point and sends KEEP, so touches that child
     * controls handle also emit KEEP.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }

        presenter.visibilityChange.onNext(VisibilityEvent.KEEP)

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Skips the superclass, which would set this view's own disallow flag; ViewGroup consults that
     * flag before calling onInterceptTouchEvent, so skipping it keeps the KEEP events flowing
     * during child gestures. The request is still passed to the parent, and ignored when the view
     * is detached.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (parent == null) return
        parent.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * Only non-adaptive tracks count. [adaptive, 720p, 480p] gives 2, so the button shows;
     * [adaptive, 720p] gives 1 and an empty list gives 0, so it hides.
     */
    private fun isTrackSelectionAvailable(tracks: List<VideoTrack>) =
            tracks.asSequence().filter { it.isAdaptive.not() }.count() > 1
}
