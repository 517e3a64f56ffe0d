/*
 * Binds one mapped match as a results row and picks which views show from isPreMatch. When it is
 * true, the date and time show and the score and minute are hidden; when it is false, the reverse
 * holds. INVISIBLE rather than GONE keeps each hidden view's space, so rows keep the same layout
 * either way.
 */
package com.cylario.squad.matchcenter.results.cells

import android.view.View
import com.cylario.squad.R
import com.cylario.squad.databinding.MatchCenterResultsListItemBinding
import com.cylario.squad.matchcenter.flow.models.MatchUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

class ResultCell(data: MatchUi) :
        Cell<MatchUi>(
                id = data.id,
                data = data,
                layout = R.layout.match_center_results_list_item
        ) {

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        (holder.bindings as MatchCenterResultsListItemBinding).apply {
            scoreView.visibility = if (data.isPreMatch) View.INVISIBLE else View.VISIBLE
            minute.visibility = if (data.isPreMatch) View.INVISIBLE else View.VISIBLE
            date.visibility = if (!data.isPreMatch) View.INVISIBLE else View.VISIBLE
            time.visibility = if (data.isPreMatch) View.VISIBLE else View.INVISIBLE
        }
    }
}
