/*
 * Shows a match's videos as a list inside the match center and opens the video playlist screen
 * when one is tapped. The view model is built through a custom factory so that it receives the
 * shared match center view model. getViewModel reads that instance back by casting what the base
 * class holds. Once the view exists, the fragment adds spacing around the list items and observes
 * click events. On each click it rebuilds the playlist from the cells shown at that moment.
 */
package com.cylario.squad.matchcenter.video

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.cylario.core.repositories.kentico.VideoPlaylistArgs
import com.cylario.media.R
import com.cylario.media.video.common.VideoUI
import com.cylario.media.video.playlist.VideoPlaylistFragmentArgs
import com.cylario.squad.matchcenter.base.BaseMatchCenterFragment
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.utils.extensions.safeNavigate
import com.galvimex.coreui.utils.extensions.toPx

class MatchCenterVideoFragment : BaseMatchCenterFragment() {

    /**
     * This cast holds only while createViewModel is what supplies the base class's instance. Any
     * other type would throw here.
     */
    override fun getViewModel(): MatchCenterVideoViewModel =
        super.getViewModel() as MatchCenterVideoViewModel

    companion object {
        fun newInstance() = MatchCenterVideoFragment()
    }

    override fun createViewModel(): MatchCenterVideoViewModel = ViewModelProviders.of(
        this,
        object : ViewModelProvider.Factory {
            // ViewModelProviders returns an instance that already exists for this fragment, so
            // this factory runs only when none exists yet. The unchecked cast relies on
            // MatchCenterVideoViewModel being the only class requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MatchCenterVideoViewModel(
                matchCenterViewModel
            ) as T
        })[MatchCenterVideoViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView.contentRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                start = 10.toPx(),
                end = 10.toPx(),
                top = 10.toPx(),
                bottom = 10.toPx()
            )
        )
        // Only cells whose data is a VideoUI go into the playlist, and the clicked position
        // becomes the start index. If the current content is not a list, the playlist is empty.
        viewModel.onClicked.observe(this) { clickableItem ->
            val videos =
                (viewModel.baseDataState.contentData.value as? List<Cell<*>>)
                    ?.mapNotNull { (it.data as? VideoUI)?.entity }.orEmpty()
            findNavController().safeNavigate(
                R.id.action_matchCenterFragment_to_videoPlayListFragment,
                VideoPlaylistFragmentArgs(VideoPlaylistArgs(videos, clickableItem.position)).toBundle()
            )
        }

    }
}
