/*
 * Renders the top pre-match card as a list cell. Each bind wires the arrow, player, preview and
 * program taps to listener properties set by the owner, passing the ids or entities taken from
 * data.match.item.
 */
package com.cylario.home.home.cells

import com.cylario.core.repositories.squad.PreMatchEntity
import com.cylario.home.R
import com.cylario.home.databinding.HomePreMatchListItemBinding
import com.cylario.home.home.models.HomePreMatchDataUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

/**
 * Shares the "top_cell_id" identity with HomeMatchCell, so the two compare as the same item under
 * areItemsTheSame.
 */
class HomePreMatchCell(data: HomePreMatchDataUi) :
    Cell<HomePreMatchDataUi>("top_cell_id", data, R.layout.home_pre_match_list_item),
    CellBottomArrowable {

    /**
     * Null until assigned, and the safe call on bind makes an arrow tap a no-op meanwhile.
     */
    override var arrowClickListener: (() -> Unit)? = null
    var playerClickListener: (playerId: String) -> Unit = {}
    var previewClickListener: (PreMatchEntity) -> Unit = {}
    var programClickListener: () -> Unit = {}

    override fun areItemsTheSame(newItem: Cell<*>): Boolean {
        return uniqueId == newItem.uniqueId
    }

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        val binding = holder.bindings as HomePreMatchListItemBinding

        binding.arrowDown.setOnClickListener { arrowClickListener?.invoke() }
        // The player's id is read at tap time from the current data.
        binding.player.playerBackground.setOnClickListener { playerClickListener.invoke(data.match.item.player.id) }
        binding.preview.setOnClickListener { previewClickListener(data.match.item.prematch) }
        binding.program.setOnClickListener { programClickListener.invoke() }
    }
}
