/*
 * Shows a vertical, snapping list of video cells with one shared player view that is moved into
 * whichever cell is current. Videos come either from a list in the navigation arguments or from a
 * single video loaded by deep link id through the view model. Once the toolbar has been measured,
 * the recycler is set up, the player is created and it is placed at the starting position. Snaps,
 * clicks and the end of playback all go through movePlayer, which reparents the player, stops
 * premium videos behind a login popup for signed-out users and binds the video UI. The player's
 * tag holds its current adapter position and is read across these paths, while full screen lifts
 * the player into the activity's content root and forces landscape.
 */
package com.cylario.media.video.playlist

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylario.core.LoginParams
import com.cylario.core.OpenWebParams
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.repositories.kentico.VideoPlaylistArgs
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.media.R
import com.cylario.media.video.category.models.VideoUIMapper
import com.cylario.media.video.playlist.cells.VideoPlaylistCell
import com.cylario.media.video.playlist.util.MilanGravitySnapHelper
import com.cylario.media.video.playlist.util.Orientation
import com.cylario.media.video.playlist.util.VideoOrientationListener
import com.cylario.media.video.playlist.view.MilanVideoView
import com.cylario.profile.single.SingleLoginFragmentArgs
import com.galvimex.coreui.BaseActivity
import com.galvimex.coreui.databinding.HomePremiumContentDialogBinding
import com.galvimex.coreui.fragments.BaseTypedRecyclerFragment
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.safeNavigate
import com.galvimex.coreui.utils.extensions.setImmersiveMode
import com.galvimex.coreui.utils.extensions.addStatusBarTopPadding
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.ScreenMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

class VideoPlaylistFragment : BaseTypedRecyclerFragment<VideoPlaylistCell>() {

    /**
     * Read fresh from the arguments bundle on each access, and throws if the fragment has no
     * arguments.
     */
    private val args: VideoPlaylistFragmentArgs
        get() = VideoPlaylistFragmentArgs.fromBundle(requireNotNull(arguments))
    private val playlist: VideoPlaylistArgs
        get() = args.playlist
    private val drawerRepo by inject<DrawerMenuRepository>()
    private val videoUiMapper by inject<VideoUIMapper>()
    /**
     * The activity's content view, which holds the player while full screen so it covers the whole
     * window.
     */
    private lateinit var rootContainer: ViewGroup
    private lateinit var playerView: MilanVideoView
    /**
     * The cell container the player left on entering full screen; it is restored there on exit and
     * then cleared.
     */
    private var playerParent: ViewGroup? = null
    /**
     * Created in setupRecycler, so code touching it must not run before the toolbar's pre-draw
     * callback.
     */
    private lateinit var gravitySnapHelper: MilanGravitySnapHelper

    /**
     * Set when playback ends in full screen, so advancing to the next video waits until
     * onConfigurationChanged reports the rotation back.
     */
    private var needToWaitRotation = false
    /**
     * Created disabled and only enabled by the first screen mode change that finds its orientation
     * still unknown.
     */
    private lateinit var orientationEventListener: VideoOrientationListener

    private var isFullScreen: Boolean = false

    private var completePlaybackDisposable: Disposable? = null

    /**
     * The single video from the load-by-id path, used in place of playlist.videos when that list
     * is null.
     */
    private var newsDetails: VideoEntity? = null

    /**
     * The cast requires the recycler to use a LinearLayoutManager.
     */
    private val linearLayoutManager: LinearLayoutManager
        get() = contentView.contentRecyclerView.layoutManager as LinearLayoutManager

    override fun getViewModel(): VideoPlaylistViewModel {
        return super.getViewModel() as VideoPlaylistViewModel
    }

    override fun createViewModel(): VideoPlaylistViewModel {
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            // The view model is built through its no-argument constructor by reflection, so
            // VideoPlaylistViewModel must have one.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()
        }).get(VideoPlaylistViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.common_fragment_recycler_frame_header
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootContainer = requireActivity().findViewById(android.R.id.content)

        view.addStatusBarTopPadding()

        view.findViewById<ViewGroup>(R.id.header_container).apply {
            LayoutInflater.from(view.context).inflate(R.layout.include_toolbar_back, this, true)
        }

        val toolbar = view.findViewById<View>(R.id.toolbar).apply {
            setBackgroundResource(R.color.app_black)

            findViewById<View>(R.id.burgerIcon).setOnClickListener {
                findNavController().navigateUp()
            }
        }

        orientationEventListener = VideoOrientationListener(view.context)
            .apply { disable() }

        // the recycler is set up once the toolbar has been measured
        toolbar.doOnPreDraw {
            setupRecycler(it.height)
        }

        // Each delivered video replaces the list with just that one video and is kept for the
        // premium checks in movePlayer and the click handler.
        getViewModel().videoDetails.nonNullObserve(this) {
            newsDetails = it
            getViewModel().setupData(listOf(it))
            // When a video is loaded by id, the list holds exactly that one item, so the player
            // goes to position 0, once the list has laid out its cell.
            contentView.contentRecyclerView.doOnNextLayout { movePlayer(0) }
        }

        // The received state is prefixed before navigating, so a state of 42 becomes
        // app_and_pc_42.
        getViewModel().openWebLiveData.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(
                R.id.action_videoPlaylistFragment_to_loginWebFragment,
                SingleLoginFragmentArgs(
                    LoginParams(
                        state = "app_and_pc_${it.state}",
                        source = it.loginSource,
                        isRegistration = it.isRegistration
                    )
                ).toBundle()
            )
        }
    }

    /**
     * Builds the one player view shared by all cells and subscribes to its state; it is called
     * once, from setupRecycler.
     */
    private fun createPlayerView() {
        val context = requireContext()
        playerView = MilanVideoView(context).apply {
            setLifecycle(viewLifecycleOwner.lifecycle)

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Runs on each screen mode change that the player reports.
            screenModeListener = {
                toggleFullScreen(it == ScreenMode.FULLSCREEN)

                if (orientationEventListener.currentOrientation == Orientation.UNKNOWN) {
                    orientationEventListener.currentOrientation =
                        if (it == ScreenMode.FULLSCREEN) Orientation.LANDSCAPE else Orientation.PORTRAIT
                    orientationEventListener.enable()
                    orientationEventListener.orientationListener = { changePlayerOrientation(it) }
                }
            }
        }

        // Only ENDED is acted on, on the main thread because onPlaybackCompleted touches views;
        // the subscription is disposed in onDestroyView.
        completePlaybackDisposable = playerView.playerState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it == PlayerState.ENDED) {
                    onPlaybackCompleted()
                }
            }
    }

    private fun changePlayerOrientation(orientation: Orientation) {
        // Rotations that already match the mode are ignored, for example landscape while in full
        // screen, so only a mismatch switches the player.
        if (orientation == Orientation.LANDSCAPE && isFullScreen ||
            orientation == Orientation.PORTRAIT && !isFullScreen
        ) {
            return
        }

        playerView.setFullScreen(orientation == Orientation.LANDSCAPE)
    }

    private fun toggleFullScreen(enabled: Boolean) {
        drawerRepo.setDrawerEnabled(!enabled)

        gravitySnapHelper.attachToRecyclerView(contentView.contentRecyclerView)

        if (enabled) {
            // Remembers the cell container so the exit branch can put the player back; any
            // exception thrown by the removal is swallowed.
            playerParent = playerView.parent as? ViewGroup
            playerParent?.apply {
                try {
                    removeView(playerView)
                } catch (e: Throwable) {
                }
            }
            rootContainer.addView(playerView)

            requireActivity().apply {
                // Forces sensor landscape; the exit branch hands orientation back through
                // BaseActivity.requestScreenOrientation.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                setImmersiveMode(true)
            }
        } else {
            rootContainer.removeView(playerView)
            playerParent?.addView(playerView)
            playerParent = null

            requireActivity().apply {
                (this as BaseActivity).requestScreenOrientation()
                setImmersiveMode(false)
            }
        }

        // Set last, so the flag changes only after the player view has moved.
        isFullScreen = enabled
    }

    override fun onStart() {
        super.onStart()
        // Immersive mode is applied again on returning to the screen while still in full screen.
        if (isFullScreen) {
            requireActivity().setImmersiveMode(true)
        }
    }

    override fun onResume() {
        super.onResume()

        setupNavigationBarColors(false)
    }

    override fun onBackPressed(): Boolean {
        // Back leaves full screen first and only leaves the screen when not in full screen.
        return if (isFullScreen) {
            playerView.setFullScreen(false)
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroyView() {
        completePlaybackDisposable?.dispose()
        orientationEventListener.disable()
        super.onDestroyView()
    }

    private fun onPlaybackCompleted() {
        // The tag is the position the player shows, or -1 if it is unset; 0 until itemCount - 1
        // excludes the last item, so with 5 items positions 0 to 3 advance and 4 stops.
        val position = playerView.tag as? Int ?: -1
        if (position in 0 until (adapter.itemCount - 1)) {
            analytics.trackNextVideo()
        }

        // Leaving full screen rotates the activity, so the advance is deferred to
        // onConfigurationChanged; outside full screen it happens at once.
        if (isFullScreen) {
            playerView.setFullScreen(false)
            needToWaitRotation = true
        }
        if (!needToWaitRotation && (position in 0 until (adapter.itemCount - 1))) {
            handleItemClick(position + 1)
        }
    }

    /**
     * Moves the player to the snapped position and turns snapping back on after handleItemClick
     * turned it off.
     */
    private val snapListener = object : MilanGravitySnapHelper.SnapListener {
        override fun onSnap(position: Int) {
            movePlayer(position)
            gravitySnapHelper.enabled = true
        }
    }

    /**
     * Called from the toolbar's pre-draw callback with the toolbar height, used as top padding so
     * the list starts below the toolbar.
     */
    fun setupRecycler(recyclerPadding: Int) {
        createPlayerView()

        // A video list in the arguments wins; otherwise the video is loaded by deep link id and
        // arrives through videoDetails. With neither, nothing is loaded.
        when {
            playlist.videos !== null -> getViewModel().setupData(playlist.videos!!)
            playlist.deepLinkEntity !== null -> getViewModel().loadVideoById(playlist.deepLinkEntity!!)
        }

        contentView.apply {
            setPadding(paddingLeft, recyclerPadding, paddingRight, paddingBottom)
            setBackgroundResource(R.color.app_black)
            contentRefreshLayout?.apply {
                isEnabled = false
            }
        }

        val recycler = contentView.contentRecyclerView

        gravitySnapHelper = MilanGravitySnapHelper(recycler, snapListener)
        // Scrolls to the starting position without animation; placing the player is posted so that
        // the view holder exists after layout.
        linearLayoutManager.scrollToPositionWithOffset(playlist.position, 0)

        recycler.post {
            movePlayer(playlist.position)
        }

        // Snapping is turned back on whenever a scroll settles, undoing the switch-off in
        // handleItemClick.
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    gravitySnapHelper.enabled = true
            }
        })

        // A click scrolls the clicked cell to the top and moves the player there; signed-out users
        // who click a premium video get the login popup.
        getViewModel().onClicked.observe(viewLifecycleOwner) { position ->
            linearLayoutManager.scrollToPositionWithOffset(position, 0)
            movePlayer(position)
            val video = if (playlist.videos != null) {
                playlist.videos?.getOrNull(position)
            } else {
                newsDetails
            }
            video?.let {
                if (it.isPremium && getViewModel().profileRepository.account.value == null) {
                    val id = video.id.orEmpty()
                    showPremiumContentPopUp(id)
                }
            }
        }
    }

    private fun handleItemClick(position: Int) {
        // Snapping is turned off so the smooth scroll is not snapped partway; snapListener and the
        // idle scroll state turn it back on.
        gravitySnapHelper.enabled = false
        //keep previous item visible
        if (position > 0) {
            // The scroll is one previous-cell height; if that cell is not laid out, the holder is
            // null and no scroll happens.
            val holder = contentView.contentRecyclerView
                .findViewHolderForAdapterPosition(position - 1)
            if (holder != null) {
                contentView.contentRecyclerView.smoothScrollBy(0, holder.itemView.height)
            }
        }
        // The snap callback is called directly here, so the player moves even though the snap
        // helper did not snap.
        snapListener.onSnap(position)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs once, after the rotation caused by leaving full screen at the end of playback. The
        // tag still holds the finished position, so with tag 2 and 5 items the list advances to 3.
        if (needToWaitRotation) {
            needToWaitRotation = false
            var nextPosition = playerView.tag as? Int ?: -1
            if (nextPosition in 0 until (adapter.itemCount - 1)) {
                handleItemClick(++nextPosition)
            }
        }
    }

    /**
     * Login and register both go through the view model's openLogin with the video id as state,
     * and the result comes back through openWebLiveData.
     */
    private fun showPremiumContentPopUp(id: String) {
        val dialog = Dialog(requireContext())
        val binding = HomePremiumContentDialogBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setContentView(binding.root)

        binding.login.setOnClickListener {
            getViewModel().openLogin(
                OpenWebParams(
                    state = id,
                    loginSource = LoginSource.EXCLUSIVE_EDITORIAL_CONTENT,
                    isRegistration = false
                )
            )
            dialog.dismiss()
        }
        binding.register.setOnClickListener {
            getViewModel().openLogin(
                OpenWebParams(
                    state = id,
                    loginSource = LoginSource.EXCLUSIVE_EDITORIAL_CONTENT,
                    isRegistration = true
                )
            )
            dialog.dismiss()
        }

        binding.close.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Acts only when the cell's holder is laid out and has a playerContainer, and the player is
     * not already at that position; a tag of 3 with position 3 does nothing.
     */
    private fun movePlayer(position: Int) {
        val vh = contentView.contentRecyclerView.findViewHolderForAdapterPosition(position)
        vh?.run {
            itemView.findViewById<ViewGroup>(R.id.playerContainer)?.also {
                if (playerView.tag != position) {
                    (playerView.parent as? ViewGroup)?.removeView(playerView)
                    // The tag is set before the premium check, so a blocked premium video still
                    // counts as current and is not tried again until another position is chosen.
                    playerView.tag = position
                    val video = if (playlist.videos != null) {
                        playlist.videos?.getOrNull(position)
                    } else {
                        newsDetails
                    }
                    // For a signed-out user and a premium video, the popup is shown and the method
                    // returns, leaving the player detached from every cell.
                    video?.let { item ->
                        if (item.isPremium && getViewModel().profileRepository.account.value == null) {
                            showPremiumContentPopUp(video.id.orEmpty())
                            return
                        }
                    }
                    it.addView(playerView)
                    // The video UI is bound and details analytics are sent only after the player
                    // is attached to the cell.
                    video?.let { item ->
                        playerView.setVideoUi(videoUiMapper.mapVideo(item))
                        analytics.trackVideoDetails(args.playlist.source, item)
                    }
                }
            }
        }
    }
}
