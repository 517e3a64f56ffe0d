/*
 * Defines a recycler cell that carries no data and only renders the home padding layout, with
 * bottom padding the size of the navigation bar added to its root.
 */
package com.cylario.home.home.cells

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cylario.home.R
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.coreui.utils.extensions.addNavigationBarBottomPadding

@SuppressLint("ResourceType")
internal class BottomPaddingCell : Cell<Unit>(id = R.layout.home_padding_cell.toString(), Unit, R.layout.home_padding_cell) {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder {
        val holder = super.onCreateViewHolder(inflater, parent, viewType)
        // The padding is added when the holder is created, not in onBind, so it runs once per
        // holder and not on every rebind.
        holder.bindings.root.addNavigationBarBottomPadding()
        return holder
    }
}
