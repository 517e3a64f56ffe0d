/*
 * Binds the quiz results row that shows the player's answers and the result of those answers,
 * using the shared two-text layout binding. The binding is taken from the item view's tag when one
 * is cached there, and is created and cached otherwise.
 */
package com.galvimex.trivia2.features.quizzes.results.ui.cell

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.databinding.LinearTextsBinding
import com.galvimex.trivia2.shared.features.quizzes.results.domain.entity.TriviaQuizResultsEntity
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding

data class QuizResultsYourAnswersCell(
    override val data: TriviaQuizResultsEntity,
    override val decoration: ItemDecoration<out Cell<*>>?,
) : LayoutCell<TriviaQuizResultsEntity> {

    /**
     * Every instance of this cell shares this one fixed id.
     */
    override val uniqueId = "TriviaQuizResultsYourAnswersCell"
    override val layoutId = R.layout.trivia_quiz_results_your_answers_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reuses the binding cached on the item view, or binds and caches a new one.
        val binding = holder.itemView.getTag(com.originsdigital.compositeadapter.R.id.composite_adapter_viewbinding_tag) as LinearTextsBinding?
            ?: LinearTextsBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        // Both values are resolved through the view's context at bind time, and neither is checked
        // for null here.
        binding.firstText.text = data.yourAnswers.getString(binding.firstText.context)
        binding.secondText.text = data.yourAnswersResult.getString(binding.secondText.context)
    }

    override fun toString(): String =
        "TriviaQuizResultsYourAnswersCell(data=$data, decoration=$decoration)"
}
