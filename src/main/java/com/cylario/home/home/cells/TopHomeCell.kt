/*
 * Shows the top home item in a cell with a fixed unique id and wires its down-arrow button. When
 * the view is created, the arrow gets extra bottom margin for the navigation bar. On each bind, a
 * tap on the arrow goes to an optional callback that the owner sets after construction.
 */
package com.cylario.home.home.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cylario.home.R
import com.cylario.home.databinding.HomeTopListItemBinding
import com.cylario.home.home.models.HomeUI
import com.cylario.home.home.models.TopHomeUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.extensions.addNavigationBarBottomMargin

class TopHomeCell(
    data: TopHomeUi,
    clickListener: (ClickItem<HomeUI>) -> Unit
) : Cell<HomeUI>("top_cell_id", data, R.layout.home_top_list_item, clickListener), CellBottomArrowable {

    /**
     * Stays null until the owner assigns it; while null, taps on the arrow do nothing.
     */
    override var arrowClickListener: (() -> Unit)? = null

    /**
     * Compares unique ids only, and since the id is fixed, any two top cells count as the same
     * item.
     */
    override fun areItemsTheSame(newItem: Cell<*>): Boolean {
        return uniqueId == newItem.uniqueId
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder {
        return super.onCreateViewHolder(inflater, parent, viewType).apply {
            (bindings as HomeTopListItemBinding).arrowDown.addNavigationBarBottomMargin()
        }
    }

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        (holder.bindings as HomeTopListItemBinding).arrowDown.setOnClickListener {
            arrowClickListener?.invoke()
        }
    }
}
