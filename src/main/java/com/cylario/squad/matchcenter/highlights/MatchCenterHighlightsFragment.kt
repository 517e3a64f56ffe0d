/*
 * Shows a match's highlights as a list inside the shared match-center screen, with
 * swipe-to-refresh turned off. Its view model is built by a factory that passes in the parent
 * `matchCenterViewModel`, and horizontal spacing is added to the content list once the view
 * exists.
 */
package com.cylario.squad.matchcenter.highlights

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cylario.squad.matchcenter.base.BaseMatchCenterFragment
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.utils.extensions.toPx

class MatchCenterHighlightsFragment : BaseMatchCenterFragment() {

    /**
     * The cast relies on `createViewModel` below producing this type.
     */
    override fun getViewModel(): MatchCenterHighlightsViewModel =
        super.getViewModel() as MatchCenterHighlightsViewModel

    override fun isSwipeRefreshEnabled(): Boolean = false

    override fun createViewModel(): MatchCenterHighlightsViewModel {
        // `ViewModelProviders` keeps one instance per fragment, so the factory runs only on the
        // first request and later calls get the same view model.
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MatchCenterHighlightsViewModel(matchCenterViewModel) as T
            }
        }).get(MatchCenterHighlightsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spacing is 10 dp on each side, converted to pixels.
        contentView.contentRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                start = 10.toPx(),
                end = 10.toPx()
            )
        )
    }

    companion object {
        fun newInstance(): MatchCenterHighlightsFragment {
            return MatchCenterHighlightsFragment()
        }
    }
}
