/*
 * Shows a competition's standings table inside the match center. newInstance stores the
 * competition as a fragment argument, and the argument is read back lazily. That competition and
 * the inherited matchCenterViewModel are passed to MatchCenterStandingsViewModel through a custom
 * factory. onViewCreated then adds sticky-header and spacing decorations to the inherited recycler
 * view, and swipe-to-refresh is switched on.
 */
package com.cylario.squad.matchcenter.standings

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.squad.matchcenter.base.BaseMatchCenterFragment
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.coreui.views.decoration.StickyCell
import com.galvimex.coreui.views.decoration.StickyHeaderDecoration
import com.galvimex.kotlin.extensions.withArguments

class MatchCenterStandingsFragment : BaseMatchCenterFragment() {
    companion object {
        private const val EXTRA_COMPETITION = "competition"
        /**
         * A null competition is stored as is and comes back as null from the nullable cast below.
         */
        fun newInstance(competition: CompetitionEntity?) = MatchCenterStandingsFragment()
            .withArguments {
                putSerializable(EXTRA_COMPETITION, competition)
            }
    }

    override fun getViewModel() = super.getViewModel() as MatchCenterStandingsViewModel

    override fun isSwipeRefreshEnabled() = true

    /**
     * Read on first use; requireArguments throws if the fragment was built without the arguments
     * that newInstance sets.
     */
    private val competition by lazy {
        requireArguments().getSerializable(EXTRA_COMPETITION) as CompetitionEntity?
    }

    /**
     * The factory ignores modelClass and always builds MatchCenterStandingsViewModel, hence the
     * unchecked cast; the provider reuses an existing instance for this fragment, so the factory
     * only runs when none exists yet.
     */
    override fun createViewModel() = ViewModelProviders
        .of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return MatchCenterStandingsViewModel(matchCenterViewModel, competition) as T
            }
        })
        .get(MatchCenterStandingsViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sticky headers are drawn by this decoration, while the spacing decoration below sets
        // item offsets.
        contentView.contentRecyclerView.addItemDecoration(StickyHeaderDecoration())
        contentView.contentRecyclerView.addItemDecoration(object : SpaceItemDecoration(
            top = 10.toPx(),
            bottom = 10.toPx(),
            start = 5.toPx(),
            end = 10.toPx()
        ) {
            // Only non-sticky cells get the base spacing of 10 top, 10 bottom, 5 start and 10 end,
            // each converted from dp to pixels by toPx.
            override fun onGetItemOffsets(outRect: Rect, view: View, parent: RecyclerView, itemPosition: Int, itemsCount: Int) {
                // Sticky headers get no spacing
                if (adapter.getItem(itemPosition) !is StickyCell) {
                    super.onGetItemOffsets(outRect, view, parent, itemPosition, itemsCount)
                }
            }
        })
    }
}
