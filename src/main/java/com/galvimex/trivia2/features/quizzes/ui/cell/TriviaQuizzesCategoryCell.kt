/*
 * Describes one selectable quiz category as a cell with a text view. Styling is applied once,
 * through CellStyler, when the holder is created. Each bind then updates only the per-item state:
 * selection, elevation and the localised name. Both steps go through bind, so they share the
 * binding cached on the holder.
 */
package com.galvimex.trivia2.features.quizzes.ui.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.databinding.TwoTextBinding
import com.galvimex.trivia2.features.quizzes.ui.entity.QuizCategoryUi
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.cell.ClickItem
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.getViewBinding

data class TriviaQuizzesCategoryCell(
    override val data: QuizCategoryUi,
    override val decoration: ItemDecoration<out Cell<*>>?,
    override val onClickListener: ((ClickItem<QuizCategoryUi>) -> Unit)?
) : LayoutCell<QuizCategoryUi> {

    /**
     * The id comes from the category, so each category cell gets its own id, unlike the constant
     * id of the list cell.
     */
    override val uniqueId = data.category.id

    override val layoutId = R.layout.trivia_quizzes_category_cell

    // Reuses the binding cached on the holder, creating it on first use.
    fun bind(holder: RecyclerView.ViewHolder, block: TwoTextBinding.() -> Unit) {
        holder.getViewBinding(TwoTextBinding::bind).block()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        super.onCreateViewHolder(inflater, parent, viewType).apply {
            bind(this, CellStyler)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, viewType: Int) {
        bind(holder) {
            text.isSelected = data.isSelected
            // Selected text lies flat at 0, and unselected text is raised by 4dp, converted to
            // pixels.
            text.elevation = if (data.isSelected) 0f else text.context.dpToPx(4f)
            text.text = data.category.name.getString(text.context)
        }
    }
}
