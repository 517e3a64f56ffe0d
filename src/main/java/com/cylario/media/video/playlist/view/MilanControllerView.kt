/*
 * A video player control overlay that inflates its layout, sends button clicks to a presenter, and
 * redraws icons, labels and panels from the presenter's streams. Clicks on play, fullscreen and
 * mute are debounced and pushed into presenter subjects. State subjects flow back into the view,
 * so the view and the presenter are built together in init. A quality picker panel takes the place
 * of the main controls panel while it is open. Touch handling turns short taps into a soft
 * visibility toggle and reports each touch event to the presenter as activity.
 */
package com.cylario.media.video.playlist.view

import android.annotation.SuppressLint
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

import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.media.R
import com.cylario.media.video.common.VideoUI
import com.jakewharton.rxbinding3.view.clicks
import com.galvimex.dioptra.core.IMediaControlsView
import com.galvimex.dioptra.core.MediaControlsPresenterProvider
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.dioptra.core.VideoTrack
import com.galvimex.dioptra.core.VisibilityEvent
import com.galvimex.dioptra.simplecontroller.SeekBarPresenter
import com.galvimex.dioptra.simplecontroller.SeekBarViewImpl
import com.galvimex.dioptra.simplecontroller.VideoTrackAdapter
import com.galvimex.dioptra.simplecontroller.asTextObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

class MilanControllerView @JvmOverloads constructor(
      context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
        IMediaControlsView<SeekBarPresenter>,
        MediaControlsPresenterProvider<MilanMediaControllerPresenter> {

   private val mediaControlsPanel: View
   private val qualityPickerPanel: View
   private val playPause: ImageView
   private val quality: ImageView
   private val fullscreen: ImageView
   private val muteButton: ImageView
   private val seekBar: SeekBar
   private val totalTime: TextView
   private val progress: ProgressBar
   private val controls: View
   private val liveLabel: TextView
   private val premiumLabel: TextView
   private val playbackErrorView: View

   /**
    * Collects the subscriptions to presenter state streams made in init.
    */
   private val disposables = CompositeDisposable()

   private val qualityAdapter = VideoTrackAdapter()

   override val seekPresenter: SeekBarPresenter
   override val presenter: MilanMediaControllerPresenter

   /**
    * The platform's minimum movement, in pixels, before a touch counts as a drag; the ACTION_UP
    * check compares against it to tell taps from drags.
    */
   private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
   /**
    * Coordinates of the last ACTION_DOWN. Both onInterceptTouchEvent and onTouchEvent record them,
    * so the ACTION_UP check can measure how far the finger moved.
    */
   private var downX: Float = 0F
   private var downY: Float = 0F
   /**
    * Flipped on each emission of presenter.muteClicked and starts unmuted; here it only chooses
    * the mute icon.
    */
   private var isMuted: Boolean = false

   /**
    * Called on the main thread with each screen mode the presenter emits, after the fullscreen
    * icon is updated; by default it does nothing.
    */
   var screenModeListener: (ScreenMode) -> Unit = {}

   fun toggleFullScreen() {
      // Goes through the same debounced click stream as a user tap, so the presenter decides the
      // new mode.
      fullscreen.performClick()
   }

   init {
      inflate(context, R.layout.video_controller_view, this)
      mediaControlsPanel = findViewById(R.id.mediaControlsPanel)
      qualityPickerPanel = findViewById(R.id.qualityPickerPanel)
      playPause = findViewById(R.id.play)
      quality = findViewById(R.id.qualityButton)
      // Opening the picker hides the main controls; closeQualityPicker or hiding the controls
      // swaps them back.
      quality.setOnClickListener {
         qualityPickerPanel.visibility = View.VISIBLE
         mediaControlsPanel.visibility = View.GONE
      }
      fullscreen = findViewById(R.id.fullScreenButton)
      seekBar = findViewById(R.id.seekBar)
      totalTime = findViewById(R.id.totalTime)
      progress = findViewById(R.id.progress)
      controls = findViewById(R.id.controls_panel)
      liveLabel = findViewById(R.id.liveLabel)
      premiumLabel = findViewById(R.id.premiumLabel)
      playbackErrorView = findViewById(R.id.playbackErrorView)

      seekPresenter = SeekBarPresenter(SeekBarViewImpl(seekBar))

      // Created after every view is found and before the subscriptions below, all of which read
      // its streams.
      presenter = MilanMediaControllerPresenter(this)

      findViewById<RecyclerView>(R.id.streamQualityList).apply {
         layoutManager = LinearLayoutManager(context)
         adapter = qualityAdapter
      }
      muteButton = findViewById(R.id.muteButton)
      // Clicks less than 100 ms apart collapse into the last one. debounce emits on RxJava's
      // computation scheduler, so consumers that touch views switch to the main thread.
      muteButton
            .clicks()
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribe(presenter.muteClicked)

      // A picked row feeds presenter.videoTrack, which in turn marks the selection through
      // setSelectedTrack below.
      qualityAdapter.onTrackSelectedListener = object : VideoTrackAdapter.OnTrackSelectedListener {
         override fun onTrackSelected(track: VideoTrack) {
            presenter.videoTrack.onNext(track)
         }
      }

      findViewById<View>(R.id.closeQualityPicker).setOnClickListener {
         qualityPickerPanel.visibility = View.GONE
         mediaControlsPanel.visibility = View.VISIBLE
      }
      presenter.timeLeftText.subscribe(totalTime.asTextObserver())
      disposables += presenter.videoTracks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { trackList ->
               quality.visibility = if (trackList.isTrackSelectionAvailable()) View.VISIBLE else View.GONE
               qualityAdapter.setTracks(trackList)
            }
      playPause.clicks()
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribe(presenter.playClicked)

      fullscreen.clicks()
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribe(presenter.fullScreenClicked)

      disposables += presenter.muteClicked
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
               // The click stream carries no state, so each emission flips the flag; two taps
               // within 100 ms give one flip.
               isMuted = !isMuted
               setMuted(isMuted)
            }

      disposables += presenter.screenMode
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
               // The icon shows the mode a click would switch to, so the normal-screen icon
               // appears while in fullscreen.
               fullscreen.setImageResource(when (it) {
                  ScreenMode.FULLSCREEN -> R.drawable.ic_video_normalscreen
                  ScreenMode.NORMAL -> R.drawable.ic_video_fullscreen
               })
               screenModeListener(it)
            }

      disposables += presenter.playbackStateSubject.subscribe {
         // Any state other than PLAYING shows the play icon.
         playPause.setImageResource(if (it == PlaybackState.PLAYING) {
            R.drawable.ic_video_controller_pause
         } else {
            R.drawable.ic_video_controller_play
         })
      }
      disposables += presenter.progressVisibility.subscribe {
         progress.visibility = if (it) View.VISIBLE else View.GONE
      }

      disposables += presenter.visible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { visibility ->
               controls.visibility = if (visibility.isVisible) View.VISIBLE else View.GONE
               // Hiding the controls also closes the quality picker, so they reappear on the main
               // panel next time.
               if (!visibility.isVisible) {
                  qualityPickerPanel.visibility = View.GONE
                  mediaControlsPanel.visibility = View.VISIBLE
               }
            }

      disposables += presenter.videoTrack.subscribe { selected ->
         qualityAdapter.setSelectedTrack(selected)
      }

      disposables += presenter.playbackErrorVisibility.subscribe {
         playbackErrorView.visibility = if (it) View.VISIBLE else View.GONE
      }
   }

   // Picking a quality only makes sense with more than one non-adaptive track
   private fun List<VideoTrack>.isTrackSelectionAvailable(): Boolean {
      return this.asSequence().filter {
         !it.isAdaptive
      }.count() > 1
   }

   private fun setMuted(value: Boolean) {
      // Stores the value as well as setting the icon, so a direct call keeps the flag and the icon
      // in step.
      isMuted = value
      muteButton.setImageResource(if (isMuted) R.drawable.ic_video_mute else R.drawable.ic_video_unmute)
   }

   fun setVideoUi(videoUI: VideoUI) {
      val isLive = videoUI.entity.isLive
      // Live content hides the seek bar and time with INVISIBLE rather than GONE, so they keep
      // their space in the layout. The label follows videoUI.isLive, while these follow
      // videoUI.entity.isLive.
      seekBar.visibility = if (isLive) View.INVISIBLE else View.VISIBLE
      totalTime.visibility = if (isLive) View.INVISIBLE else View.VISIBLE
      liveLabel.visibility = if (videoUI.isLive) View.VISIBLE else View.GONE
      premiumLabel.visibility = if (videoUI.isPremium) View.VISIBLE else View.GONE
   }

   fun setVideoUi(media: MediaEntity) {
      // Same as the VideoUI overload, except that a single live flag from the entity drives both
      // the seek bar and the label.
      val isLive = media.isLive
      seekBar.visibility = if (isLive) View.INVISIBLE else View.VISIBLE
      totalTime.visibility = if (isLive) View.INVISIBLE else View.VISIBLE
      liveLabel.visibility = if (isLive) View.VISIBLE else View.GONE
      premiumLabel.visibility = if (media.isPremium) View.VISIBLE else View.GONE
   }

   @SuppressLint("ClickableViewAccessibility")
   override fun onTouchEvent(ev: MotionEvent): Boolean {
      // A DOWN reaches here only if no child consumed it; onInterceptTouchEvent records it either
      // way.
      if (ev.action == MotionEvent.ACTION_DOWN) {
         downX = ev.x
         downY = ev.y
      }

      if (ev.action == MotionEvent.ACTION_UP) {
         // A tap is an UP within touchSlop of the down point on both axes. With a slop of 16,
         // moving 10 px across and 5 down toggles; moving 20 px across does not.
         if (Math.abs(ev.x - downX) < touchSlop && Math.abs(ev.y - downY) < touchSlop) {
            presenter.visibilityChange.onNext(VisibilityEvent.SOFT_TOGGLE)
         }
      }
      // Sent for every event, after any toggle.
      presenter.visibilityChange.onNext(VisibilityEvent.KEEP)
      // Claiming every event keeps the gesture here, so the matching UP arrives for the tap check.
      return true
   }

   /**
    * Also sees events headed for child buttons, so those touches record the down point and report
    * activity too; the decision to intercept is left to FrameLayout.
    */
   override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
      if (ev.action == MotionEvent.ACTION_DOWN) {
         downX = ev.x
         downY = ev.y
      }
      presenter.visibilityChange.onNext(VisibilityEvent.KEEP)
      return super.onInterceptTouchEvent(ev)
   }

   override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
      // Only forwards the request upward; this view's own disallow flag is never set, so
      // onInterceptTouchEvent keeps getting events.
      parent?.requestDisallowInterceptTouchEvent(disallowIntercept)
   }
}
