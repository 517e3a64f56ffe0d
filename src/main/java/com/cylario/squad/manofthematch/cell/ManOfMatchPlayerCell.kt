/*
 * Binds one player row in a recycler list. The base Cell gets the player's id as the item key, the
 * row layout and the click listener. onBind then writes the player's first and last name into the
 * row.
 */
package com.cylario.squad.manofthematch.cell

import com.cylario.squad.R
import com.cylario.squad.databinding.ManOfMatchPlayerListItemBinding
import com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem

class ManOfMatchPlayerCell(data: ManOfMatchPlayerUi, clickListener: (ClickItem<ManOfMatchPlayerUi>) -> Unit) :
    Cell<ManOfMatchPlayerUi>(data.id, data, R.layout.man_of_match_player_list_item, clickListener) {
    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        // This unchecked cast needs the holder to have been inflated from the layout given to the
        // base class. A holder with other bindings throws ClassCastException here.
        val binder = holder.bindings as ManOfMatchPlayerListItemBinding
        binder.run {
            textView3.text = data.firstName
            textView4.text = data.lastName
        }
    }
}
