/*
 * Shows one RankingEntity as a list row by building a TriviaRankingView in onCreateViewHolder and
 * handing it the whole entity in onBindViewHolder through setRanking. Binding relies on creation
 * having run first, because it casts the holder's item view to that view type.
 */
package com.galvimex.trivia2.features.rankings.ui.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.CellViewHolder
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.features.rankings.ui.view.TriviaRankingView
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingEntity
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration

/**
 * CompositeAdapter's [com.originsdigital.compositeadapter.cell.Cell] implementation for
 * [com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingEntity].
 */
data class TriviaRankingCell(
    override val data: RankingEntity,
    override val decoration: ItemDecoration<out Cell<*>>?,
) : LayoutCell<RankingEntity> {

    /**
     * Keyed by contestant id, so two cells for the same contestant share an id even when their
     * other ranking fields differ.
     */
    override val uniqueId: String = data.contestantId
    override val layoutId: Int = R.layout.trivia_ranking_view

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) = with(inflater.context) {
        // The row view is built in code, not inflated from layoutId; MATCH_PARENT width with
        // WRAP_CONTENT height makes it span the list and take its height from its content.
        CellViewHolder(TriviaRankingView(this)
            .apply { layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT) })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder.itemView as TriviaRankingView) {
        setRanking(data)
    }
}
