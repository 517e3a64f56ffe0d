/*
 * Shows an error message as a single list row. It uses a fixed layout and a default id that all
 * instances share unless one is passed in. On bind, it resolves the entity's text against the
 * view's context and writes it into the error view. Any click handling comes only from the
 * optional onClickListener.
 */
package com.galvimex.trivia2.base.commonui.cell

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.R
import com.galvimex.trivia2.databinding.TextPairBinding
import com.galvimex.trivia2.shared.features.base.gaba.entity.TriviaErrorEntity
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.cell.ClickItem
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding
import com.originsdigital.compositeadapter.R as CompositeAdapterR

data class TriviaCommonErrorCell(
    override val uniqueId: String = "QuizzesError",
    override val data: TriviaErrorEntity,
    override val decoration: ItemDecoration<out Cell<*>>? = null,
    override val onClickListener: ((ClickItem<TriviaErrorEntity>) -> Unit)? = null,
) : LayoutCell<TriviaErrorEntity> {
    /**
     * Fixed layout, so every error cell has the same view structure that TextPairBinding binds.
     */
    override val layoutId: Int = R.layout.trivia_common_error_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reuse the binding cached on the item view, or bind and cache it
        val tag = holder.itemView.getTag(CompositeAdapterR.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            TextPairBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        } else {
            tag as TextPairBinding
        }
        // Text is resolved on every bind, so the row always shows this entity's message even on a
        // recycled view.
        binding.error.text = data.text.getString(binding.error.context)
    }
}
