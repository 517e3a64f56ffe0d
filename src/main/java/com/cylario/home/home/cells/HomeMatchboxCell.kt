/*
 * Wraps the match box carousel as a list cell. It keeps listeners and the remembered page position
 * on the cell and copies them onto the matchBoxContainer view on each bind.
 */
package com.cylario.home.home.cells

import com.cylario.core.repositories.squad.MatchItem
import com.cylario.home.R
import com.cylario.home.databinding.HomeMatchboxListItemBinding
import com.cylario.home.home.models.HomeMatchBoxUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

class HomeMatchboxCell(data: HomeMatchBoxUi) :
    Cell<HomeMatchBoxUi>(
        R.layout.home_matchbox_list_item.toString(),
        data,
        R.layout.home_matchbox_list_item
    ) {

    var itemClickListener: (MatchItem) -> Unit = {}
    /**
     * Null means no stored page. The value is pushed to the view only on bind.
     */
    var currentPosition: Int? = null
    var refreshListener: () -> Unit = {}
    var pageChangeListener: (Int) -> Unit = {}

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        val binding = holder.bindings as HomeMatchboxListItemBinding

        binding.matchBoxContainer.currentPosition = currentPosition
        // Wrapping the property in a lambda means a listener reassigned on the cell after binding
        // is still used.
        binding.matchBoxContainer.itemClickListener = { itemClickListener(it) }
        binding.matchBoxContainer.pageChangeListener = { pageChangeListener(it) }
        binding.matchBoxContainer.itemClickListener = { itemClickListener(it) }
        binding.matchBoxContainer.refreshListener = { refreshListener() }
    }
}
