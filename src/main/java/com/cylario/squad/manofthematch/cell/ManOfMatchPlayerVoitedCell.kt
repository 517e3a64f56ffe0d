package com.cylario.squad.manofthematch.cell

import android.view.View
import com.cylario.squad.R
import com.cylario.squad.databinding.ManOfMatchPlayerVotedListItemBinding
import com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem

class ManOfMatchPlayerVoitedCell(data: ManOfMatchPlayerUi, clickListener: (ClickItem<ManOfMatchPlayerUi>) -> Unit) :
    Cell<ManOfMatchPlayerUi>(data.id, data, R.layout.man_of_match_player_voted_list_item, clickListener) {
    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        val binder = holder.bindings as ManOfMatchPlayerVotedListItemBinding
        binder.run {
            // The percent text is shown as is, while the bar takes a fraction of its width; a value
            // that doesn't parse as a float leaves the bar at 0 but still prints its text, e.g.
            // "12.5" gives "12.5%" and 0.125.
            persentage.text = "${data.player.percent}%"
            progress.progress = (data.player.percent.toFloatOrNull() ?: 0F) / 100
            lastName.text = data.lastName
            firstName.text = data.firstName
            // The marker appears only on the row the user voted for; GONE rather than INVISIBLE
            // removes its space on other rows.
            myVote.visibility = if (data.isVoted) View.VISIBLE else View.GONE
        }
    }
}
