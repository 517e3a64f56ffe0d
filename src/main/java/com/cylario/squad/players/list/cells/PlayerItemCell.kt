/*
 * Wraps one player's display model as a list row on the player layout, keyed by the player id. On
 * each bind it also loads the player's photo, with the model's placeholder, into the row image.
 */
package com.cylario.squad.players.list.cells

import com.cylario.squad.R
import com.cylario.squad.databinding.PlayerListItemBinding
import com.cylario.squad.players.list.models.PlayerItemUI
import com.cylario.squad.utils.loadLargePlayerImage
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem

class PlayerItemCell(
    data: PlayerItemUI,
    clickListener: (ClickItem<PlayerItemUI>) -> Unit
) : Cell<PlayerItemUI>(
    id = data.id,
    layout = R.layout.player_list_item,
    clickListener = clickListener,
    data = data
) {

    /**
     * The base bind runs first, then the photo load. The cast assumes this holder's bindings were
     * inflated from the player row layout.
     */
    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        (holder.bindings as PlayerListItemBinding).imageView2.loadLargePlayerImage(
            data.image,
            data.placeholder
        )
    }
}
