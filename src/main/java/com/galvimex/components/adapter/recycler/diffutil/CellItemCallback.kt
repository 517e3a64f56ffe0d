package com.galvimex.components.adapter.recycler.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.galvimex.components.adapter.recycler.data.Cell

/**
 * Lets the old cell decide: identity, content and change payload all come from [Cell].
 */
open class CellItemCallback<DATA : Cell<*>> : DiffUtil.ItemCallback<DATA>() {

    override fun areItemsTheSame(oldItem: DATA, newItem: DATA): Boolean = oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: DATA, newItem: DATA): Boolean = oldItem.areContentsTheSame(newItem)

    /**
     * A null payload makes the list rebind the whole row instead of a partial update.
     */
    override fun getChangePayload(oldItem: DATA, newItem: DATA): Any? = oldItem.getChangePayload(newItem)
}
