/*
 * Renders the home screen's top match card as a list cell and forwards taps on its parts to
 * listener properties that the owner assigns on the cell. The holder is set up once at creation,
 * while every bind rewires all click handlers against the current data. The bottom mode chooses
 * which of three panels (vote, stats, vote results) is shown. Each handler reads the listener
 * property when the tap happens, so a listener reassigned after binding still takes effect.
 */
package com.cylario.home.home.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.home.R
import com.cylario.home.databinding.HomeMatchListItemBinding
import com.cylario.home.home.models.HomeMatchBottomMode
import com.cylario.home.home.models.HomeMatchDataUi
import com.cylario.squad.matchcenter.flow.models.MatchCenterMatchUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.coreui.utils.extensions.addNavigationBarBottomMargin

/**
 * The unique id is the fixed string "top_cell_id", also used by HomePreMatchCell, so the
 * comparison below treats either cell as the same item in that slot.
 */
class HomeMatchCell(data: HomeMatchDataUi) :
    Cell<HomeMatchDataUi>("top_cell_id", data, R.layout.home_match_list_item),
    CellBottomArrowable {

    /**
     * Nullable, so a tap on the arrow does nothing until a listener is set; the other listeners
     * default to no-ops instead.
     */
    override var arrowClickListener: (() -> Unit)? = null
    var matchCenterClickListener: (MatchItem) -> Unit = {}
    var matchReportClickListener: (MatchItem) -> Unit = {}
    var matchStatClickListener: (MatchItem) -> Unit = {}
    var manOfMatchClickListener: (matchId: String, motmLogo: String) -> Unit = { _, _ -> }
    var jerseyButtonClickListener: (storeUrl: String) -> Unit = {}
    var highlightsClickListener: (MatchItem) -> Unit = {}
    var liveAudioClickListener: (matchItem: MatchItem, liveUrl: String) -> Unit = { _, _ -> }

    override fun areItemsTheSame(newItem: Cell<*>): Boolean {
        return uniqueId == newItem.uniqueId
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BindableViewHolder {
        val viewHolder = super.onCreateViewHolder(inflater, parent, viewType)
        // The cast holds because this cell always inflates home_match_list_item.
        val binding = viewHolder.bindings as HomeMatchListItemBinding

        // Done at creation, so it runs once per holder and not on every rebind.
        binding.arrowDown.addNavigationBarBottomMargin()

        return viewHolder
    }

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        val binding = holder.bindings as HomeMatchListItemBinding

        binding.arrowDown.setOnClickListener { arrowClickListener?.invoke() }

        // Requires data.match to be a MatchCenterMatchUi; any other type throws a
        // ClassCastException during bind.
        binding.matchView.match = data.match as MatchCenterMatchUi

        binding.matchCenter.setOnClickListener { matchCenterClickListener(data.match.matchItem) }
        binding.matchReport.setOnClickListener { matchReportClickListener(data.match.matchItem) }
        binding.matchView.highlightsContainerClickListener = {
            highlightsClickListener.invoke(
                data.match.matchItem)
        }

        // At most one panel is visible, and a mode matching none of the three hides them all.
        binding.homeMatchVote.root.visibility =
            if (data.homeMatchBottomMode == HomeMatchBottomMode.VOTE) View.VISIBLE else View.GONE
        binding.homeMatchStats.root.visibility =
            if (data.homeMatchBottomMode == HomeMatchBottomMode.STATS) View.VISIBLE else View.GONE
        binding.homeMatchVoteResults.root.visibility =
            if (data.homeMatchBottomMode == HomeMatchBottomMode.VOTE_RESULTS) View.VISIBLE else View.GONE
        // Both the choose button and the man-of-the-match view send the same match id and logo,
        // with a null logo passed as an empty string.
        binding.homeMatchVote.chooseMotm.setOnClickListener {
            manOfMatchClickListener.invoke(data.match.matchItem.matchId, data.motmLogo ?: "")
        }

        binding.homeMatchVote.manOfTheMatch.setOnClickListener {
            manOfMatchClickListener.invoke(data.match.matchItem.matchId, data.motmLogo ?: "")
        }

        binding.homeMatchVoteResults.buyJersey.setOnClickListener {
            // Picks the player with the most votes, for example votes 3, 7 and 5 select the player
            // with 7. On a tie the first such player wins. A null response, empty list or missing
            // store URL sends an empty string.
            jerseyButtonClickListener.invoke(data.manOfMatchResponseEntity?.players?.maxByOrNull { player -> player.votes }?.playerEntity?.storeUrl ?: "")
        }
        binding.homeMatchStats.root.setOnClickListener { matchStatClickListener.invoke(data.match.matchItem) }
        binding.liveAudio.setOnClickListener {
            // Only the italian URL of liveButtonUrl is passed.
            liveAudioClickListener(data.match.matchItem, data.liveButtonUrl.italian)
        }
    }
}
