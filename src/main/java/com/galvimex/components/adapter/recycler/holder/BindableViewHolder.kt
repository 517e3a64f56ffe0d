package com.galvimex.components.adapter.recycler.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder over a data-binding layout; the item view is the binding's root.
 */
class BindableViewHolder(val bindings: ViewDataBinding) : RecyclerView.ViewHolder(bindings.root) {

    /**
     * Same as the binding root's context, since the item view is that root.
     */
    val context: Context
        get() = itemView.context

    companion object {

        /**
         * The layout must be a data-binding layout, otherwise there is no binding to hold.
         */
        @JvmStatic
        fun create(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?): BindableViewHolder {
            // attachToParent is false: RecyclerView adds the item view itself, and parent only
            // supplies layout params.
            val bindings: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, parent, false)
            return BindableViewHolder(
                requireNotNull(bindings) { "Layout ${inflater.context.resources.getResourceEntryName(layoutId)} is not a data-binding layout" }
            )
        }
    }
}
