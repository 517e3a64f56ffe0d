/*
 * RecyclerView adapter whose items are cells, each choosing its own layout, holder creation and
 * binding. getItemViewType records one cell per layout id, and onCreateViewHolder later asks that
 * cell to build the holder. onBind sets the cell's data as the item variable, lets the cell bind,
 * and then stores the cell on the item view. The attach, detach and recycle callbacks read that
 * stored cell back, so they rely on onBind having run for the holder. useCellClickListener decides
 * whether clicks go to the cell or to the base adapter.
 */
package com.galvimex.components.adapter.recycler

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import com.galvimex.components.adapter.BR
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.components.adapter.recycler.utils.getCompositeAdapterItem
import com.galvimex.components.adapter.recycler.utils.setCompositeAdapterItem

abstract class BaseCompositeAdapter<DATA : Cell<*>>(
    private val useCellClickListener: Boolean,
    config: AsyncDifferConfig<DATA>
) :
    BaseBindingAdapter<DATA>(config) {

    @Deprecated(
        message = "Use onClickListener in Cell instead",
        replaceWith = ReplaceWith("Cell.onClickListener")
    )
    override val hasInnerClickListener: Boolean = true

    /**
     * Keyed by layout id and holding the last cell seen with that id; it serves only as a holder
     * factory, so any cell of the type will do.
     */
    private val typeInstances = SparseArray<DATA>()
    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private lateinit var inflater: LayoutInflater

    @Deprecated(
        message = "Use onClickListener in Cell instead",
        replaceWith = ReplaceWith("Cell.onClickListener")
    )
    override var itemClickListener: (ClickItem<DATA>) -> Unit
        get() = super.itemClickListener
        set(value) {
            super.itemClickListener = value
        }

    override fun getItemViewType(position: Int): Int {
        val cell = getItem(position)
        // The layout id is the view type; keep a cell per type to create its holder later
        return cell.layoutId.also {
            typeInstances.put(it, cell)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        if (!this::inflater.isInitialized) {
            inflater = LayoutInflater.from(parent.context)
        }
        val cell = typeInstances.get(viewType)
        // getLayoutResId returns the view type unchanged, so the cell receives its own layout id.
        return cell.onCreateViewHolder(inflater, parent, getLayoutResId(viewType))
    }

    override fun getLayoutResId(viewType: Int): Int = viewType

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int, payloads: MutableList<Any>) {
        val cell = getItem(position)
        // True means the cell handled the payload bind itself; otherwise the base implementation
        // runs.
        if (!cell.onBind(holder, position, payloads)) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBind(holder: BindableViewHolder, position: Int) {
        val cell = getItem(position)
        with(holder.bindings) {
            setVariable(BR.item, cell.data)
        }
        cell.onBind(holder, position)
        // The cell is stored last so the attach, detach and recycle callbacks can find it from the
        // item view.
        storeCellInHolder(holder, position)
    }

    override fun onBindClickListener(holder: BindableViewHolder, position: Int) {
        super.onBindClickListener(holder, position)
        if (useCellClickListener) {
            val cell = getItem(position)
            // In cell-click mode, the row is clickable only when its cell has a listener.
            holder.bindings.root.isClickable = cell.onClickListener != null
        }
    }

    override fun onItemClicked(click: ClickItem<DATA>) {
        if (useCellClickListener) {
            val cell = click.item
            // In this mode super.onItemClicked is not called; the cell alone handles the click.
            cell.adapterClickListener(click.context, click.holder, click.position)
        } else {
            super.onItemClicked(click)
        }
    }

    protected open fun storeCellInHolder(holder: BindableViewHolder, position: Int) {
        setCompositeAdapterItem(holder.itemView, getItem(position))
    }

    override fun onViewAttachedToWindow(holder: BindableViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This uses the cell stored in onBind, not a lookup by position.
        getCompositeAdapterItem<Cell<*>>(holder.itemView).onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindableViewHolder) {
        super.onViewDetachedFromWindow(holder)
        getCompositeAdapterItem<Cell<*>>(holder.itemView).onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: BindableViewHolder) {
        super.onViewRecycled(holder)
        getCompositeAdapterItem<Cell<*>>(holder.itemView).onViewRecycled(holder)
    }

}
