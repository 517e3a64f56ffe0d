/*
 * Right-hand twin of the left basic cell. It passes the right layout to Cell and casts the
 * holder's bindings to the matching right binding class before setting the name.
 */
package com.cylario.squad.matchcenter.highlights.cells

import com.cylario.squad.R
import com.cylario.squad.databinding.MatchCenterHiglightsBaseEventItemRightBinding
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

class MatchCenterHighlightsBasicCellRight(data: MatchCenterHighlightsBasicUI) :
    Cell<MatchCenterHighlightsBasicUI>("MatchCenterHighlightsCell", data, R.layout.match_center_higlights_base_event_item_right) {

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        
        val context = holder.context
        (holder.bindings as MatchCenterHiglightsBaseEventItemRightBinding).run {
            // Builds the name followed by " " plus the own-goal string when isOwnGoal is set, so
            // an own goal gains a suffix and any other event does not.
            playerName.text =
                "${data.event.player?.name}${if (data.event.isOwnGoal) " ${context.getString(R.string.matchcenter_own_goal)}" else ""}"
        }
    }
}
