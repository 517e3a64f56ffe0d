/*
 * Shows a RankingItem.Ellipsis as a list row by writing its text into the rank field of a
 * DualTextBinding. This cell has no onCreateViewHolder of its own, so view creation falls to
 * LayoutCell, and each bind reuses one binding per item view.
 */
package com.galvimex.trivia2.features.rankings.ui.cell

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.databinding.DualTextBinding
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingItem
import com.originsdigital.compositeadapter.R
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding

/**
 * CompositeAdapter's [com.originsdigital.compositeadapter.cell.Cell] implementation for
 * [com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingItem.Ellipsis].
 */
data class TriviaRankingsEllipsisCell(
    override val data: RankingItem.Ellipsis,
    override val decoration: ItemDecoration<out Cell<*>>?,
) : LayoutCell<RankingItem.Ellipsis> {

    /**
     * The id comes straight from the ellipsis item, so the cell's id changes only when the item's
     * id does.
     */
    override val uniqueId: String = data.id
    override val layoutId: Int = com.galvimex.trivia2.R.layout.trivia_ranking_ellipsis_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is cached on the item view and created on the first bind.
        val tag = holder.itemView.getTag(R.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            // Only the first bind on a given item view calls bind() and stores the result; later
            // binds on that view read it back from the tag in the else branch.
            DualTextBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        } else {
            // This cast assumes the tag holds a DualTextBinding; any other object under this tag
            // would throw ClassCastException.
            tag as DualTextBinding
        }
        with(binding) {
            // The text is resolved with the view's own context on every bind, so it uses that
            // context's current resources.
            rank.text = data.text.getString(rank.context)
        }
    }

}
