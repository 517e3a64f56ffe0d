/*
 * Binds one results entity to a RecyclerView row showing rank and points, with a dash for either
 * value when it is absent and a separate not-in-the-top label in place of the rank.
 */
package com.galvimex.trivia2.features.results.ui.cell

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.databinding.TriviaResultsCellBinding
import com.galvimex.trivia2.shared.features.results.domain.entity.TriviaResultsEntity
import com.originsdigital.compositeadapter.R
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding

data class TriviaResultsCell(
    override val data: TriviaResultsEntity,
    override val decoration: ItemDecoration<out Cell<*>>? = null
) : LayoutCell<TriviaResultsEntity> {

    /**
     * A null rank gives the id "null", and equal ranks give equal ids.
     */
    override val uniqueId: String = data.rank.toString()

    @LayoutRes
    override val layoutId: Int = com.galvimex.trivia2.R.layout.trivia_results_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is created once and then cached on the item view's tag
        val tag = holder.itemView.getTag(R.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            TriviaResultsCellBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        } else {
            // Assumes any binding cached on this view is of this cell's layout type.
            tag as TriviaResultsCellBinding
        }
        // Example: points 120 and rank null show the not-in-the-top label and hide the rank value;
        // points null or rank 3 hide the label and show the rank value, as "-" or "3".
        binding.notInTheTop.isVisible = data.points != null && data.rank == null
        binding.rankValue.isVisible = !binding.notInTheTop.isVisible

        binding.rank.text = data.rankTitle.getString(binding.rank.context)
        binding.rankValue.text = data.rank?.toString() ?: "-"
        binding.notInTheTop.text = data.notInTheTop.getString(binding.notInTheTop.context)
        binding.points.text = data.pointsTitle.getString(binding.points.context)
        binding.pointsValue.text = data.points?.toString() ?: "-"
        // With points null the value reads "-" and the postfix is hidden.
        binding.pointsPostfix.isVisible = data.points != null
        binding.pointsPostfix.text = data.pointsPostfix.getString(binding.pointsPostfix.context)
    }
}
