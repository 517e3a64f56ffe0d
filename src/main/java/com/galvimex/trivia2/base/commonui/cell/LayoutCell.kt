/*
 * Gives cells backed by a layout resource one shared way to build their view holder from that
 * layout.
 */
package com.galvimex.trivia2.base.commonui.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.originsdigital.compositeadapter.cell.Cell

interface LayoutCell<T> : Cell<T> {
    object ViewHolderFactory {
        fun createViewHolder(
            cell: LayoutCell<*>,
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val view = inflater.inflate(cell.layoutId, parent, false)
            return CellViewHolder(view)
        }
    }
}
