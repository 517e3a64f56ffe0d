// Stand-in for the Origins Digital "composite adapter" library (com.originsdigital.compositeadapter),
// which no registry serves: written from the calls the trivia screens make.
package com.originsdigital.compositeadapter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.originsdigital.compositeadapter.R
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.cell.ClickItem

/**
 * Shows a list of [Cell]s of any kinds: a cell's layoutId is its view type, the cell makes and
 * binds its holder, and submitted lists are diffed by the cells' own rules.
 */
open class CompositeAdapter : ListAdapter<Cell<*>, RecyclerView.ViewHolder>(CellDiff) {

    public override fun getItem(position: Int): Cell<*> = super.getItem(position)

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        currentList.first { it.layoutId == viewType }
            .onCreateViewHolder(LayoutInflater.from(parent.context), parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val cell = getItem(position)
        holder.itemView.setTag(R.id.composite_adapter_cell_tag, cell)
        if (cell.onClickListener == null) {
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        } else {
            holder.itemView.setOnClickListener {
                val clicked = holder.bindingAdapterPosition
                if (clicked != RecyclerView.NO_POSITION) getItem(clicked).click()
            }
        }
        cell.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder.itemView.getTag(R.id.composite_adapter_cell_tag) as Cell<*>?)?.onViewRecycled(holder)
        holder.itemView.setTag(R.id.composite_adapter_cell_tag, null)
    }

    private fun <T> Cell<T>.click() {
        onClickListener?.invoke(ClickItem(data))
    }

    private object CellDiff : DiffUtil.ItemCallback<Cell<*>>() {
        override fun areItemsTheSame(oldItem: Cell<*>, newItem: Cell<*>) = oldItem.areItemsTheSame(newItem)
        override fun areContentsTheSame(oldItem: Cell<*>, newItem: Cell<*>) = oldItem.areContentsTheSame(newItem)
        override fun getChangePayload(oldItem: Cell<*>, newItem: Cell<*>) = oldItem.getChangePayload(newItem)
    }
}
