/*
 * Defines a list cell that shows one results title string. The string is kept in a
 * platform-independent form and turned into text only when the cell is bound.
 */
package com.galvimex.trivia2.features.results.ui.cell

import androidx.recyclerview.widget.RecyclerView

import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.databinding.TextListBinding
import com.galvimex.trivia2.shared.StringKMM
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.getViewBinding

data class TriviaResultsTitleCell(
        override val uniqueId: String,
        override val data: StringKMM,
        override val decoration: ItemDecoration<out Cell<*>>?
) : LayoutCell<StringKMM> {
    override val layoutId: Int = R.layout.trivia_results_title_cell
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row view is bound through TextListBinding rather than a binding named after
        // trivia_results_title_cell, so that layout must provide the views TextListBinding
        // expects.
        val binding = holder.getViewBinding { TextListBinding.bind(it) }
        // The text is resolved against the text view's own context on every bind, so it picks up
        // that context's current resources.
        val context = binding.text.context
        binding.text.text = data.getString(context)
    }
}
