/*
 * Shows one basic highlight event on the left side. The base Cell is given the left layout, and
 * onBind then fills the player name view from the event in data.
 */
package com.cylario.squad.matchcenter.highlights.cells

import com.cylario.squad.R
import com.cylario.squad.databinding.MatchCenterHiglightsBaseEventItemLeftBinding
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

class MatchCenterHighlightsBasicCellLeft(data: MatchCenterHighlightsBasicUI) :
    Cell<MatchCenterHighlightsBasicUI>("MatchCenterHighlightsCell", data, R.layout.match_center_higlights_base_event_item_left) {

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        val context = holder.context
        (holder.bindings as MatchCenterHiglightsBaseEventItemLeftBinding).run {
            // Appends a space and the own-goal label only when isOwnGoal is true; otherwise the
            // text is the player's name alone.
            playerName.text =
                "${data.event.player?.name}${if (data.event.isOwnGoal) " ${context.getString(R.string.matchcenter_own_goal)}" else ""}"
        }
    }
}
