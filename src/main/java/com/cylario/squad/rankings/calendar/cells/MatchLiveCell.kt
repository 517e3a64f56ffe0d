/*
 * List cell for a live match row that uses the live layout and, after the base binding, shows or
 * hides the match-center button from a constructor flag.
 */
package com.cylario.squad.rankings.calendar.cells

import android.view.View
import com.cylario.squad.R
import com.cylario.squad.databinding.MatchLiveListItemBinding
import com.cylario.squad.rankings.calendar.models.RankingsMatchUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem

class MatchLiveCell(
    data: RankingsMatchUI,
    private val isMatchCenterButtonVisible: Boolean,
    clickListener: (ClickItem<RankingsMatchUI>) -> Unit
) : Cell<RankingsMatchUI>(data.id, data, R.layout.match_live_list_item, clickListener) {

    /**
     * Super must run first so the base binding is applied before the button visibility is adjusted
     * on top of it.
     */
    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        (holder.bindings as MatchLiveListItemBinding).apply {
            // The cast only holds because this cell always inflates match_live_list_item; GONE
            // hides the button and also frees its space.
            matchCenterButton.visibility = if (isMatchCenterButtonVisible) View.VISIBLE else View.GONE
        }
    }
}
