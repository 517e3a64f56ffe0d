/*
 * Shows the standings list driven by StandingsViewModel in a recycler view with sticky headers and
 * item spacing. newInstance packs the team id, competitions and squad type into the fragment
 * arguments. Lazy properties read those arguments back, and the factory passes them to the view
 * model. Once the view exists, the decorations are attached and the list scrolls to each position
 * the view model emits.
 */
package com.cylario.squad.rankings.standings

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.views.decoration.StickyCell
import com.galvimex.coreui.views.decoration.StickyHeaderDecoration
import com.galvimex.kotlin.extensions.withArguments

class StandingsFragment : BaseRecyclerFragment() {

    companion object {
        private const val EXTRA_COMPETITIONS = "competitions"
        private const val EXTRA_TEAM_ID = "team_id"
        private const val EXTRA_SQUAD_TYPE = "squad_type"

        fun newInstance(
            teamId: String,
            competitions: List<CompetitionEntity>,
            squadType: SquadType
        ) = StandingsFragment().withArguments {
            // Bundle needs a Serializable value, so the list is copied into an ArrayList, whatever
            // List implementation the caller passed.
            putSerializable(EXTRA_COMPETITIONS, ArrayList<CompetitionEntity>().apply { addAll(competitions) })
            putString(EXTRA_TEAM_ID, teamId)
            putSerializable(EXTRA_SQUAD_TYPE, squadType)
        }
    }

    private val competitions: ArrayList<CompetitionEntity> by lazy {
        // Throws if the fragment was created without arguments, so build it only through
        // newInstance.
        arguments!!.getSerializable(EXTRA_COMPETITIONS) as ArrayList<CompetitionEntity>
    }

    private val squadType: SquadType by lazy {
        arguments!!.getSerializable(EXTRA_SQUAD_TYPE) as SquadType
    }

    /**
     * Unlike the lazy properties, this reads the arguments on every access and throws
     * IllegalArgumentException when the id is missing.
     */
    private val teamId: String
        get() = requireNotNull(arguments?.getString(EXTRA_TEAM_ID))

    override fun getViewModel(): StandingsViewModel =
        super.getViewModel() as StandingsViewModel

    override fun createViewModel(): StandingsViewModel {
        // The factory runs only when no StandingsViewModel is stored for this fragment yet, so a
        // retained instance keeps its original arguments; modelClass is ignored.
        return ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    StandingsViewModel(teamId, competitions, squadType) as T
            }).get(StandingsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView.contentRecyclerView.addItemDecoration(StickyHeaderDecoration())
        // Spacing values are given in dp and converted to pixels with toPx.
        contentView.contentRecyclerView.addItemDecoration(
            object : SpaceItemDecoration(
                5.toPx(),
                10.toPx(),
                0,
                5.toPx(),
                10.toPx(),
                0,
                10.toPx(),
                0
            ) {
                // Sticky header cells get no spacing
                override fun onGetItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    itemPosition: Int,
                    itemsCount: Int
                ) {
                    // Returning without calling super leaves outRect as it was passed in, which is
                    // how the zero spacing comes about.
                    if (adapter.getItem(itemPosition) !is StickyCell) {
                        super.onGetItemOffsets(outRect, view, parent, itemPosition, itemsCount)
                    }
                }
            })
        viewModel.scrollToPosition.nonNullObserve(this) {
            // scrollToPosition jumps to the emitted position without animation.
            contentView.contentRecyclerView.scrollToPosition(it!!)
        }
    }

}
