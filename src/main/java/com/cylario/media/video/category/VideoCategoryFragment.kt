/*
 * Shows the videos of one category in a scrolling list, taking the category and the entry point
 * from the fragment arguments. A view model built from that category supplies pages of cells, and
 * scrolling asks it for the next page. Tapping an item collects every video entity loaded so far
 * and opens the playlist screen at the tapped position. The navigation action it uses depends on
 * whether the user came from the videos section or the match centre.
 */
package com.cylario.media.video.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.VideoNavigationFrom
import com.cylario.core.repositories.kentico.VideoPlaylistArgs
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.media.R
import com.cylario.media.video.common.VideoUI
import com.cylario.media.video.playlist.VideoPlaylistFragmentArgs
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.utils.extensions.addStatusBarTopPadding
import com.galvimex.coreui.utils.extensions.listenScroll
import com.galvimex.coreui.utils.extensions.safeNavigate
import com.galvimex.coreui.utils.extensions.toPx
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

class VideoCategoryFragment : BaseRecyclerFragment() {

    private var recyclerDisposable: Disposable? = null

    private val settingsRepository by inject<SettingsRepository>()

    /**
     * This narrowing cast holds only because createViewModel below returns this type.
     */
    override fun getViewModel(): VideoCategoryListViewModel {
        return super.getViewModel() as VideoCategoryListViewModel
    }

    override fun getLayoutId(): Int = R.layout.common_fragment_recycler_with_header

    private val category: KenticoCategoryEntity get() = args.category

    /**
     * The factory ignores modelClass and always builds a view model for the category in the
     * arguments. The provider is scoped to this fragment, so an existing instance is reused and
     * the category is read only when the view model is first created.
     */
    override fun createViewModel(): VideoCategoryListViewModel {
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return VideoCategoryListViewModel(category) as T
            }
        }
        val viewModelProvider = ViewModelProviders.of(this, viewModelFactory)
        return viewModelProvider.get(VideoCategoryListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerView = view.findViewById<ViewGroup>(R.id.header_container)
        headerView.addStatusBarTopPadding()
        LayoutInflater.from(view.context)
            .inflate(R.layout.video_details_toolbar, headerView, true)
        val title = view.findViewById<TextView>(R.id.toolbar_title)
        // A null localizedString leaves the title empty.
        title.text = category.localizedString?.getValue(settingsRepository.currentLanguage)

        view.findViewById<View>(R.id.burgerIcon).setOnClickListener { findNavController().popBackStack() }

        // The custom toolbar and its back icon are shown only when the entry point is VIDEOS.
        headerView.isVisible = args.navigationFrom == VideoNavigationFrom.VIDEOS
        val recyclerView = contentView.contentRecyclerView
        recyclerView.setBackgroundResource(R.color.app_black)

        val itemDecoration = SpaceItemDecoration(
            top = 10.toPx(),
            start = 10.toPx(),
            end = 10.toPx(),
            lastEnd = 10.toPx()
        )
        recyclerView.addItemDecoration(itemDecoration)

        // Scroll events call loadNextPage, so further pages load as the user moves through the
        // list.
        recyclerView.listenScroll(viewModel::loadNextPage, 20)

        // The playlist is rebuilt from the cells loaded at the moment of the tap. Cells whose data
        // is not a VideoUI are dropped, and a missing list gives an empty playlist.
        viewModel.onClicked.observe(this, Observer { selectedItem ->
            val playerVideoList =
                (viewModel.baseDataState.contentData.value as List<Cell<*>>?)?.mapNotNull { ((it.data as? VideoUI)?.entity) }
                    .orEmpty()
            // This when is used as an expression, so a new VideoNavigationFrom value will not
            // compile until it has an action here.
            val action = when (args.navigationFrom) {
                VideoNavigationFrom.VIDEOS -> R.id.action_categoryFragment_to_videoPlaylistFragment
                VideoNavigationFrom.MATCH_CENTER -> R.id.action_matchCenterFragment_to_videoPlayListFragment
            }
            findNavController().safeNavigate(
                action,
                VideoPlaylistFragmentArgs(
                    playlist = VideoPlaylistArgs(
                        playerVideoList,
                        selectedItem.position
                    )
                ).toBundle()
            )
        })
    }

    override fun onResume() {
        super.onResume()
        setupNavigationBarColors(false)
    }

    override fun onDestroyView() {
        recyclerDisposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the arguments as a bundle, which the args property below parses back each time it
         * is read.
         */
        fun newInstance(args: VideoCategoryFragmentArgs) = VideoCategoryFragment().apply {
            arguments = args.toBundle()
        }
    }

    /**
     * Parsed again on every read. requireNotNull throws if the fragment was created without
     * arguments.
     */
    private val args: VideoCategoryFragmentArgs
        get() = VideoCategoryFragmentArgs.fromBundle(requireNotNull(arguments))
}
