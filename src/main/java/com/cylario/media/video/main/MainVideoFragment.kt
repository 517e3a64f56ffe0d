/*
 * Shows a recycler list of video cells under a toolbar that has a burger icon and a logo, and
 * builds its view model from the `menuId` navigation argument. In `onViewCreated` it links the
 * toolbar background and the logo's alpha to the list's scroll position. It also offsets the
 * pull-to-refresh indicators below the toolbar. Two view-model LiveData streams drive navigation:
 * one opens the category screen and the other opens the playlist screen. The scroll binding's
 * `Disposable` lives from `onViewCreated` until `onDestroyView`.
 */
package com.cylario.media.video.main

import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.VideoNavigationFrom
import com.cylario.core.repositories.kentico.VideoPlaylistArgs
import com.cylario.media.R
import com.cylario.media.video.category.VideoCategoryFragmentArgs
import com.cylario.media.video.main.cells.MainVideoCell
import com.cylario.media.video.playlist.VideoPlaylistFragmentArgs
import com.cylario.media.views.changeAlphaAccordingRecyclerScroll
import com.galvimex.coreui.fragments.BaseTypedRecyclerFragment
import com.galvimex.coreui.utils.extensions.addStatusBarTopPadding
import com.galvimex.coreui.utils.extensions.safeNavigate
import com.galvimex.coreui.utils.extensions.setOffset
import com.galvimex.coreui.utils.extensions.smoothScroll
import com.galvimex.coreui.views.ScrolledErrorView
import com.galvimex.kotlin.extensions.getColorInt
import io.reactivex.disposables.Disposable

class MainVideoFragment : BaseTypedRecyclerFragment<MainVideoCell>() {

    /**
     * Parses the arguments bundle again on every access; `fromBundle` throws if `menuId` is
     * missing or null.
     */
    private val args: MainVideoFragmentArgs
        get() = MainVideoFragmentArgs.fromBundle(requireArguments())

    /**
     * Lazy, so the bundle is read once, the first time `createViewModel` needs the id.
     */
    private val menuId: String by lazy {
        args.menuId
    }

    /**
     * The cast holds only while the base class's `viewModel` is the instance returned by
     * `createViewModel`.
     */
    private val mainVideoViewModel: MainVideoViewModel
        get() = viewModel as MainVideoViewModel

    /**
     * Set in `onViewCreated` and disposed in `onDestroyView`, so the scroll binding never outlives
     * the view it watches.
     */
    private var viewDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.common_fragment_recycler_with_burger

    /**
     * The provider calls this factory only when no `MainVideoViewModel` exists yet for this
     * fragment, so `menuId` is fixed at the first creation.
     */
    override fun createViewModel(): MainVideoViewModel =
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MainVideoViewModel(menuId) as T
            }
        }).get(MainVideoViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The logo starts fully transparent; the scroll binding below changes its alpha as the
        // list moves.
        val logoView = view.findViewById<View>(R.id.logo)!!.apply {
            alpha = 0f
        }

        view.findViewById<View>(R.id.burgerIcon)!!.setOnClickListener {
            mainVideoViewModel.openDrawer()
        }

        contentView.apply {
            contentRecyclerView.setBackgroundResource(R.color.app_black)
        }

        // Despite its name, this holds the toolbar container view, which also gets status-bar top
        // padding.
        val collapsedHeaderColor = view.findViewById<View>(R.id.toolbarContainer)!!.apply {
            addStatusBarTopPadding()
            // `measuredHeight` is known only after layout, so a one-shot pre-draw listener pushes
            // both refresh indicators down by the toolbar's height, status-bar padding included.
            OneShotPreDrawListener.add(this) {
                contentView.contentRefreshLayout?.setOffset(measuredHeight)
                // Throws `ClassCastException` if the error view is not a `ScrolledErrorView`.
                val scrolledErrorView = errorView as ScrolledErrorView
                scrolledErrorView.refreshLayout.setOffset(measuredHeight)
            }
        }

        // Returns a subscription that fades the toolbar toward `app_black` and changes the logo's
        // alpha as the recycler scrolls.
        viewDisposable = collapsedHeaderColor.changeAlphaAccordingRecyclerScroll(
            recyclerView = contentView.contentRecyclerView,
            color = getColorInt(view.context, R.color.app_black),
            logo = logoView
        )

        // Each emitted category opens the category screen with `VIDEOS` as the origin;
        // `viewLifecycleOwner` stops delivery once the view is destroyed.
        mainVideoViewModel.categoryEntityLiveDate.observe(viewLifecycleOwner,
            Observer<KenticoCategoryEntity> { category ->
                findNavController().safeNavigate(
                    resId = R.id.action_mainVideoFragment_to_videoFragment,
                    args = VideoCategoryFragmentArgs(
                        category = category,
                        navigationFrom = VideoNavigationFrom.VIDEOS
                    ).toBundle()
                )
            })
        // Each emitted playlist is wrapped in the playlist screen's arguments and navigated to.
        mainVideoViewModel.videoPlayListLiveData.observe(
            viewLifecycleOwner,
            Observer<VideoPlaylistArgs> { playList ->
                findNavController().safeNavigate(
                    resId = R.id.action_mainVideoFragment_to_videoPlaylistFragment,
                    args = VideoPlaylistFragmentArgs(
                        playlist = playList
                    ).toBundle()
                )
            })

        // Tapping the logo smooth-scrolls the list back to position 0.
        logoView.setOnClickListener {
            contentView.contentRecyclerView.smoothScroll(0)
        }
    }

    override fun onResume() {
        super.onResume()
        setupNavigationBarColors(false)
    }

    override fun onDestroyView() {
        // Disposed before the base teardown, so the scroll listener is released while the view
        // still exists.
        viewDisposable?.dispose()
        super.onDestroyView()
    }
}
