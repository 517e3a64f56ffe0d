/*
 * Shows a rankings heading row in a RecyclerView list: it names its layout, builds its holder
 * through LayoutCell's shared factory, and on bind writes the title and optional description into
 * LinearTextBinding's two text views.
 */
package com.galvimex.trivia2.features.rankings.ui.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.databinding.LinearTextBinding
import com.galvimex.trivia2.features.rankings.ui.entity.RankingsTitleUi
import com.originsdigital.compositeadapter.R
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding

data class TriviaRankingsTitleCell(
    override val data: RankingsTitleUi,
    override val decoration: ItemDecoration<out Cell<*>>?
) : LayoutCell<RankingsTitleUi> {

    /**
     * A constant, so every instance of this cell reports the same id whatever its data.
     */
    override val uniqueId: String = "TriviaRankingsTitleCell"
    @get:LayoutRes
    override val layoutId: Int = com.galvimex.trivia2.R.layout.trivia_rankings_title_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reuse the binding cached on the item view, or bind and cache it on first use
        val binding = holder.itemView.getTag(R.id.composite_adapter_viewbinding_tag) as LinearTextBinding?
            ?: LinearTextBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        with(binding) {
            title.text = data.title.getString(title.context)
            // A null description sets null text, which clears any text left in a reused view.
            description.text = data.description?.getString(description.context)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return LayoutCell.ViewHolderFactory.createViewHolder(this, inflater, parent)
    }
}
