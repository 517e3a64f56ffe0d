/*
 * Shows one localized text as a list cell: the shared layout factory builds the holder, and
 * binding resolves the StringKMM against the view's context into the text view.
 */
package com.galvimex.trivia2.base.commonui.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.R
import com.galvimex.trivia2.databinding.TextContainerBinding
import com.galvimex.trivia2.shared.StringKMM
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding
import com.originsdigital.compositeadapter.R as CompositeAdapterR

/**
 * As a data class, two cells compare equal only when id, text and decoration are all equal.
 */
data class TriviaEmptyCell(
    override val uniqueId: String,
    override val data: StringKMM,
    override val decoration: ItemDecoration<out Cell<*>>?
) : LayoutCell<StringKMM> {
    /**
     * Read by LayoutCell.ViewHolderFactory when inflating, so this layout must contain the views
     * TextContainerBinding expects.
     */
    override val layoutId: Int = R.layout.trivia_empty_cell

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = LayoutCell.ViewHolderFactory.createViewHolder(this, inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reuse the binding cached on the item view, or bind and cache it on first use
        val binding = holder.itemView.getTag(CompositeAdapterR.id.composite_adapter_viewbinding_tag) as TextContainerBinding?
            ?: TextContainerBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        binding.text.apply {
            // The string is resolved at bind time with the text view's context, so it follows that
            // context's resources.
            text = data.getString(context)
        }
    }
}
