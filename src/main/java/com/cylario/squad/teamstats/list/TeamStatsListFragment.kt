/*
 * Shows one team-stats tab as a recycler list: newInstance stores the tab in the arguments, and
 * createViewModel reads it back and pairs it with the TeamStatsViewModel scoped to the parent
 * fragment. Because requireParentFragment is used, this fragment must be hosted as a child
 * fragment.
 */
package com.cylario.squad.teamstats.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cylario.squad.teamstats.TeamStatsTab
import com.cylario.squad.teamstats.TeamStatsViewModel
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.kotlin.extensions.withArguments

class TeamStatsListFragment : BaseRecyclerFragment() {

    override fun getViewModel(): TeamStatsListViewModel {
        return super.getViewModel() as TeamStatsListViewModel
    }

    override fun createViewModel(): TeamStatsListViewModel? {
        // The list view model is built on top of the parent fragment's shared TeamStatsViewModel
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return TeamStatsListViewModel(
                    ViewModelProviders.of(requireParentFragment()).get(TeamStatsViewModel::class.java),
                    getStatElement()
                ) as T
            }

        }).get(TeamStatsListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentView.contentRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                10.toPx(),
                start = 10.toPx(),
                end = 10.toPx(),
                bottom = 10.toPx()
            )
        )
    }


    /**
     * The !! throws if the fragment was created without arguments, so instances should come from
     * newInstance, which stores the tab under the same key.
     */
    private fun getStatElement() = arguments!!.getSerializable(EXTRA_PLAYER_STAT) as TeamStatsTab



    companion object {
        fun newInstance(stat: TeamStatsTab) = TeamStatsListFragment().withArguments {
            putSerializable(EXTRA_PLAYER_STAT, stat)
        }

        private const val EXTRA_PLAYER_STAT = "stat_element"
    }
}
