/*
 * Shows an error entity as a list item. The layout comes from layoutId, and each bind writes the
 * entity's text into the error view of a TextStackBinding that is reused from the item view's tag
 * or created on first bind.
 */
package com.galvimex.trivia2.base.commonui.cell

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.R
import com.galvimex.trivia2.databinding.TextStackBinding
import com.galvimex.trivia2.shared.features.base.gaba.entity.TriviaErrorEntity
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.cell.ClickItem
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding
import com.originsdigital.compositeadapter.R as CompositeAdapterR

data class TriviaCommonFullErrorCell(
    override val data: TriviaErrorEntity,
    override val decoration: ItemDecoration<out Cell<*>>? = null,
    override val onClickListener: ((ClickItem<TriviaErrorEntity>) -> Unit)?
) : LayoutCell<TriviaErrorEntity> {
    /**
     * This is a fixed string rather than a value taken from data, so every error cell reports the
     * same id whichever error it carries.
     */
    override val uniqueId: String = "TriviaCommonFullErrorCell"
    override val layoutId: Int
        get() = R.layout.trivia_common_full_error_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reuse the binding cached on the item view, creating it on first bind
        val tag = holder.itemView.getTag(CompositeAdapterR.id.composite_adapter_viewbinding_tag)
        val binding: TextStackBinding = if (tag == null) {
            TextStackBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        } else {
            tag as TextStackBinding
        }
        // The text is resolved against the view's context at bind time rather than held as a plain
        // string.
        binding.error.text = data.text.getString(binding.error.context)
    }
}
