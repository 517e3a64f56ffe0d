package com.galvimex.trivia2.features.quizzes.ui.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.CellViewHolder
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.base.coreui.utils.ScrollStateStore
import com.originsdigital.compositeadapter.adapter.CompositeAdapter
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.CompositeItemDecoration

/**
 * Row cell showing [TriviaQuizCell] items in a horizontal list.
 *
 * @property uniqueId of the quizzes cell.
 * Is necessary to perform caching of its cursor position in [statesHolder].
 * @property statesHolder cursor position holder for caching the current list position
 * when the quizzes cell is removed from the visible items.
 * @property data shown quizzes.
 */

data class TriviaQuizzesCell(
    override val data: List<TriviaQuizCell>,
    val statesHolder: ScrollStateStore
) : LayoutCell<List<TriviaQuizCell>> {

    override val layoutId: Int
        get() = R.layout.trivia_quizzes_cell

    /**
     * The id is constant, so every instance shares one saved scroll position in statesHolder.
     */
    override val uniqueId: String
        get() = "TriviaQuizzesCell"

    /**
     * Any change yields the same payload, so the adapter rebinds the existing nested list instead
     * of recreating the row.
     */
    override fun getChangePayload(newItem: Cell<*>): Any = "RECYCLER_VIEW"

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only for holders built in onCreateViewHolder, whose item view is the
        // nested RecyclerView.
        val recyclerView = (holder as CellViewHolder).itemView as RecyclerView
        (recyclerView.adapter as CompositeAdapter).submitList(data)
        // Restore only after submitList, so the saved position applies to the new items.
        statesHolder.restoreScrollState(uniqueId, recyclerView)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Save before the view is reused, so the position survives scrolling this row off screen.
        statesHolder.saveScrollState(
            uniqueId,
            (holder as CellViewHolder).itemView as RecyclerView
        )
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CellViewHolder(
            RecyclerView(inflater.context).apply {
                // The inner list takes no part in nested scrolling with the outer list.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = CompositeAdapter()
                addItemDecoration(CompositeItemDecoration())
            }
        )
    }
}
