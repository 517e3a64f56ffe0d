/*
 * Draws a loader that is rendered by its layout alone. onBindViewHolder is empty, so data affects
 * nothing but uniqueId.
 */
package com.galvimex.trivia2.base.commonui.cell

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.entity.TriviaCommonLoaderUI
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration

data class TriviaCommonFullLoaderCell(
    override val data: TriviaCommonLoaderUI,
    override val decoration: ItemDecoration<out Cell<*>>? = null
) : LayoutCell<TriviaCommonLoaderUI> {
    /**
     * This comes from data.entityId, so loaders with different entity ids count as distinct items.
     */
    override val uniqueId: String = data.entityId
    override val layoutId: Int
        get() = R.layout.trivia_common_full_loader_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
