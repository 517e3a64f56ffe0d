/*
 * Shows one score ranking row in a RecyclerView list: onCreateViewHolder builds a
 * TriviaRankingView in code and wraps it in a CellViewHolder, and onBindViewHolder hands the
 * cell's ScoreRankingUi to that view.
 */
package com.galvimex.trivia2.features.rankings.ui.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.CellViewHolder
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.features.rankings.ui.entity.ScoreRankingUi
import com.galvimex.trivia2.features.rankings.ui.view.TriviaRankingView
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration

data class TriviaScoreRankingCell(
    override val data: ScoreRankingUi,
    override val decoration: ItemDecoration<out Cell<*>>?
) : LayoutCell<ScoreRankingUi> {

    override val uniqueId: String = "TriviaScoreRankingCell"
    @get:LayoutRes
    override val layoutId: Int = R.layout.trivia_ranking_view

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts hold only for holders made by onCreateViewHolder below; a holder of another
        // kind or with another item view fails here with a ClassCastException.
        with((holder as CellViewHolder).itemView as TriviaRankingView) {
            setScore(data)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = inflater.context
        val rankingView = TriviaRankingView(context)
        // Full width and content height, set here because the view is built in code rather than
        // inflated into a parent.
        rankingView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        return CellViewHolder(rankingView)
    }
}
