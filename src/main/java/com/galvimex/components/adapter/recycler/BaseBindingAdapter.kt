package com.galvimex.components.adapter.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.BR
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem

/**
 * List adapter over data-binding rows: each item is set as the layout's `item` variable, lists are
 * diffed with the given config.
 */
abstract class BaseBindingAdapter<DATA>(config: AsyncDifferConfig<DATA>) :
    ListAdapter<DATA, BindableViewHolder>(config) {

    /**
     * When true, tapping a row's root calls [onItemClicked].
     */
    open val hasInnerClickListener: Boolean = false

    /**
     * The default does nothing, so taps are ignored until a listener is set.
     */
    open var itemClickListener: (ClickItem<DATA>) -> Unit = {}

    abstract fun getLayoutResId(viewType: Int): Int

    /**
     * Widened to public so code outside the adapter can read items by position.
     */
    public override fun getItem(position: Int): DATA = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder =
        BindableViewHolder.create(LayoutInflater.from(parent.context), getLayoutResId(viewType), parent)

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        onBind(holder, position)
        onBindClickListener(holder, position)
        // Flushed after both onBind and the listener are set, so a recycled row is not drawn with
        // its previous item.
        holder.bindings.executePendingBindings()
    }

    /**
     * Only sets the variable; onBindViewHolder flushes it, so overrides need not.
     */
    open fun onBind(holder: BindableViewHolder, position: Int) {
        holder.bindings.setVariable(BR.item, getItem(position))
    }

    /**
     * The position and item are read when the row is tapped, so a row moved since binding reports
     * where it is now.
     */
    open fun onBindClickListener(holder: BindableViewHolder, position: Int) {
        if (hasInnerClickListener) {
            holder.bindings.root.setOnClickListener { view ->
                val clickedPosition = holder.bindingAdapterPosition
                // NO_POSITION while the row is being removed or awaits layout; such a tap is
                // dropped.
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(ClickItem(view.context, holder, clickedPosition, getItem(clickedPosition)))
                }
            }
        }
    }

    /**
     * Override to handle clicks; the default only forwards to itemClickListener.
     */
    open fun onItemClicked(click: ClickItem<DATA>) {
        itemClickListener(click)
    }
}
