/*
 * Shows a loader inside a container whose height comes from the data. Each bind reuses or creates
 * a ContainerBinding, turns data.heightId into pixels and changes the root's layout params only
 * when the height differs.
 */
package com.galvimex.trivia2.base.commonui.cell

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.entity.TriviaCommonLoaderUI
import com.galvimex.trivia2.databinding.ContainerBinding
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding
import com.originsdigital.compositeadapter.R as CompositeAdapterR

data class TriviaCommonLoaderCell(
    override val data: TriviaCommonLoaderUI,
    override val decoration: ItemDecoration<out Cell<*>>?
) : LayoutCell<TriviaCommonLoaderUI> {
    override val uniqueId: String = data.entityId

    override val layoutId: Int
        get() = R.layout.trivia_common_loader_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reuse the binding cached on the item view, creating it on first bind
        val tag = holder.itemView.getTag(CompositeAdapterR.id.composite_adapter_viewbinding_tag)
        val binding: ContainerBinding = if (tag == null) {
            ContainerBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        } else {
            tag as ContainerBinding
        }
        // heightId is a dimension resource id. For example, 48dp at density 2 gives 96 px, and a
        // null id falls back to WRAP_CONTENT (-2).
        val height = data.heightId?.let {
            binding.root.context.resources.getDimensionPixelSize(it)
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // Skipping an unchanged height avoids setting the layout params again, which would request
        // a fresh layout on every rebind.
        if (binding.root.layoutParams.height != height) {
            binding.root.run {
                val layoutParams = layoutParams
                layoutParams.height = height
                // Passing the object back through the setter makes the view request layout.
                // Changing the field alone would not.
                this.layoutParams = layoutParams
            }
        }
    }
}
