// Stand-in for the Origins Digital "composite adapter" library (com.originsdigital.compositeadapter),
// which no registry serves: written from the calls the trivia screens make.
package com.originsdigital.compositeadapter.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.originsdigital.compositeadapter.decoration.ItemDecoration

/**
 * One row of a [com.originsdigital.compositeadapter.adapter.CompositeAdapter]: its data, the layout
 * that is also its view type, and how it makes and binds its own view holder.
 * Two cells are the same item when they share view type and [uniqueId]; their contents are the
 * same when they are equal.
 */
interface Cell<T> {
    val uniqueId: String
    val layoutId: Int
    val data: T
    val decoration: ItemDecoration<out Cell<*>>? get() = null
    val onClickListener: ((ClickItem<T>) -> Unit)? get() = null

    fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(inflater.inflate(layoutId, parent, false)) {}

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) =
        onBindViewHolder(holder, position)

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

    fun areItemsTheSame(newItem: Cell<*>): Boolean = layoutId == newItem.layoutId && uniqueId == newItem.uniqueId

    fun areContentsTheSame(newItem: Cell<*>): Boolean = this == newItem

    fun getChangePayload(newItem: Cell<*>): Any? = null
}
