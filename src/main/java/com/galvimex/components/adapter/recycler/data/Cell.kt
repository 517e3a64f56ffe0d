/*
 * A list item model that pairs a data value with a layout resource id and an optional click
 * callback. It builds its view holder by inflating that layout and answers the identity, contents
 * and payload checks that a diffing step asks for. The binding, recycling and attachment hooks do
 * nothing here and are left for subclasses to override.
 */
package com.galvimex.components.adapter.recycler.data

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem

open class Cell<T>(
    id: String,
    val data: T,
    layout: Int,
    clickListener: ((ClickItem<T>) -> Unit)? = null
) {
    val uniqueId: String = id
    val layoutId: Int = layout
    val onClickListener: ((ClickItem<T>) -> Unit)? = clickListener

    /**
     * Wraps the context, holder and position together with this cell's data into a ClickItem and
     * passes it to onClickListener; when no listener was given, the call does nothing.
     */
    val adapterClickListener: (Context, BindableViewHolder, Int) -> Unit =
        { context, holder, position -> onClickListener?.invoke(ClickItem(context, holder, position, data)) }

    open fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder =
        BindableViewHolder.create(inflater = inflater, layoutId = layoutId, parent = parent)

    /**
     * Both the layout and the id must match, so two cells with the same id but different layouts
     * count as different items.
     */
    open fun areItemsTheSame(newItem: Cell<*>): Boolean =
        layoutId == newItem.layoutId && uniqueId == newItem.uniqueId

    @Suppress("UNCHECKED_CAST")
    open fun areContentsTheSame(newItem: Cell<*>): Boolean = (data as? T) == (newItem.data as? T)

    open fun getChangePayload(newItem: Cell<*>): Any? = null

    open fun onViewRecycled(holder: BindableViewHolder) {}

    open fun onBind(holder: BindableViewHolder, position: Int) {}

    open fun onBind(holder: BindableViewHolder, position: Int, payloads: List<Any?>): Boolean = false

    open fun onViewAttachedToWindow(holder: BindableViewHolder) {}

    open fun onViewDetachedFromWindow(holder: BindableViewHolder) {}
}
