/*
 * A RecyclerView cell showing one quiz-results question: its 1-based number, the question and
 * answer text, points with a prefix and suffix, and an info action. Binding reads everything from
 * the entity. The number, answer and three points views are styled by whether the answer was
 * correct. Tapping info passes the entity to the listener given at construction.
 */
package com.galvimex.trivia2.features.quizzes.results.ui.cell

import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.databinding.TriviaQuestionCellBinding
import com.galvimex.trivia2.shared.features.quizzes.results.domain.entity.TriviaQuizResultsQuestionEntity
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding
import com.originsdigital.compositeadapter.R as CompositeAdapterR

data class TriviaQuizResultsQuestionCell(
    override val data: TriviaQuizResultsQuestionEntity,
    override val decoration: ItemDecoration<out Cell<*>>? = null,
    val onInfoClickedListener: ((question: TriviaQuizResultsQuestionEntity) -> Unit),
) : LayoutCell<TriviaQuizResultsQuestionEntity> {

    /**
     * Built from data.index, so ids stay unique only while no two questions in the list share an
     * index.
     */
    override val uniqueId = data.index.toString()
    override val layoutId = R.layout.trivia_question_cell

    /**
     * Picks one of two text appearances by question.isCorrect. Because setTextAppearance resets
     * attributes such as colour and size, the style has to be applied on every bind.
     */
    fun setAnswerTextStyle(
        question: TriviaQuizResultsQuestionEntity,
        view: AppCompatTextView,
        @StyleRes correctAnswerStyleRes: Int,
        @StyleRes wrongAnswerStyleRes: Int
    ) {
        val styleRes = if (question.isCorrect) correctAnswerStyleRes else wrongAnswerStyleRes
        TextViewCompat.setTextAppearance(view, styleRes)
    }

    /**
     * The View parameter is unused; it exists so the method reference fits View.OnClickListener.
     */
    private fun onInfoClicked(view: View) {
        onInfoClickedListener.invoke(data)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, viewType: Int) {
        // Reuse the binding cached on the item view, or bind and cache it on first use
        val binding = holder.itemView.getTag(CompositeAdapterR.id.composite_adapter_viewbinding_tag) as TriviaQuestionCellBinding?
            ?: TriviaQuestionCellBinding.bind(holder.itemView).apply { holder.setViewBinding(this) }

        binding.apply {
            // The index is zero-based, so index 0 is shown as "1".
            number.text = (data.index + 1).toString()
            // The selected state mirrors correctness, so state-based drawables on the number view
            // can differ for right and wrong answers.
            number.isSelected = data.isCorrect
            this.question.text = data.questionText
            answer.text = data.answerText
            // The prefix, suffix and info text are resolved against each view's own context.
            plus.text = data.pointsPrefix.getString(plus.context)
            points.text = data.points.toString()
            pts.text = data.pointsPostfix.getString(pts.context)
            // A null or blank URL makes the button INVISIBLE rather than GONE, so it keeps its
            // layout space and rows stay aligned. The click listener is still attached.
            info.visibility =
                if (data.infoUrl.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
            info.text = data.infoText.getString(info.context)
            // The listener is set again on every bind, so a recycled holder reports the question
            // it currently shows.
            info.setOnClickListener(::onInfoClicked)

            // Restyling each time makes a recycled row that held the opposite correctness switch
            // to the right appearance.
            setAnswerTextStyle(
                data,
                number,
                R.style.TextStyleTriviaQuestionCellNumberCorrect,
                R.style.TextStyleTriviaQuestionCellNumberWrong
            )
            setAnswerTextStyle(
                data,
                answer,
                R.style.TextStyleTriviaQuestionCellAnswerCorrect,
                R.style.TextStyleTriviaQuestionCellAnswerWrong
            )
            setAnswerTextStyle(
                data,
                plus,
                R.style.TextStyleTriviaQuestionCellPointsCorrect1,
                R.style.TextStyleTriviaQuestionCellPointsWrong1
            )
            setAnswerTextStyle(
                data,
                points,
                R.style.TextStyleTriviaQuestionCellPointsCorrect2,
                R.style.TextStyleTriviaQuestionCellPointsWrong2
            )
            setAnswerTextStyle(
                data,
                pts,
                R.style.TextStyleTriviaQuestionCellPointsCorrect3,
                R.style.TextStyleTriviaQuestionCellPointsWrong3
            )
        }
    }
}
