/*
 * Shows a list of category cells as one horizontal row that is a single item in an outer list.
 * Each holder builds its own nested RecyclerView with a fresh adapter and decoration. Binding
 * passes the category cells to that adapter and then restores the row's scroll position from the
 * shared store. Recycling saves the position back under the same key, so the row keeps its offset
 * as it leaves and returns to the screen.
 */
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

data class TriviaQuizzesCategoriesListCell(
    override val data: List<TriviaQuizzesCategoryCell>,
    val statesHolder: ScrollStateStore
) : LayoutCell<List<TriviaQuizzesCategoryCell>> {

    /**
     * Because this id is constant, every instance counts as the same item, and its scroll state is
     * kept under this one key.
     */
    override val uniqueId = "TriviaQuizzesCategoriesListCell"

    override val layoutId = R.layout.trivia_quizzes_categories_list_cell

    // Lets the nested list be updated in place instead of being rebound from scratch.
    override fun getChangePayload(newItem: Cell<*>) = "RECYCLER_VIEW"

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        CellViewHolder(
            RecyclerView(inflater.context).apply {
                // Nested scrolling is turned off so the inner horizontal row does not take part in
                // the parent's nested scrolling.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = CompositeAdapter()
                addItemDecoration(CompositeItemDecoration())
            }
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, viewType: Int) {
        ((holder as CellViewHolder).itemView as RecyclerView).run {
            (adapter as CompositeAdapter).submitList(data)
            statesHolder.restoreScrollState(uniqueId, this)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Saved here, before the view is bound to other data, so the next bind can restore it.
        statesHolder.saveScrollState(uniqueId, (holder as CellViewHolder).itemView as RecyclerView)
    }
}
