/*
 * Renders one quiz as a RecyclerView row. The holder is created once with rounded corners, and
 * each bind writes every quiz field into the views. A when over the quiz status picks both the
 * status pill's background colour and its text style. Every view is reassigned on each bind, so a
 * recycled holder keeps nothing from the previous quiz.
 */
package com.galvimex.trivia2.features.quizzes.ui.cell

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.kotlin.extensions.applyRoundCorners
import com.galvimex.kotlin.extensions.getColorInt
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.base.coreui.extensions.loadImage
import com.galvimex.trivia2.databinding.TriviaQuizCellBinding
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizStatusEntity
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.cell.ClickItem
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding

data class TriviaQuizCell(
    override val data: TriviaQuizEntity,
    override val decoration: ItemDecoration<out Cell<*>>?,
    override val onClickListener: (ClickItem<TriviaQuizEntity>) -> (Unit)
) : LayoutCell<TriviaQuizEntity> {
    /**
     * Keying the cell by quiz id lets the adapter treat a changed quiz with the same id as the
     * same row.
     */
    override val uniqueId: String = data.id
    override val layoutId: Int = R.layout.trivia_quiz_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reuse the binding cached on the item view, or bind and cache it on first use
        val tag = holder.itemView.getTag(com.originsdigital.compositeadapter.R.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            TriviaQuizCellBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        } else {
            tag as TriviaQuizCellBinding
        }
        binding.image.loadImage(data.backgroundImageUrl, null)
        // If the category or its name is null, the chain yields null and the text is cleared.
        // Otherwise the name is resolved and uppercased.
        binding.category.text = data.category?.name?.getString(binding.category.context)?.uppercase()
        binding.duration.text = data.duration.getString(binding.duration.context)
        binding.name.text = data.name
        // Each star shows when the quiz level's starsCount is at least that of EASY, MEDIUM or
        // EXPERT respectively. For example, an EXPERT quiz shows every star whose threshold does
        // not exceed EXPERT's count.
        binding.star1.isVisible = data.level.starsCount >= TriviaQuizEntity.Level.EASY.starsCount
        binding.star2.isVisible = data.level.starsCount >= TriviaQuizEntity.Level.MEDIUM.starsCount
        binding.star3.isVisible = data.level.starsCount >= TriviaQuizEntity.Level.EXPERT.starsCount

        // Both vals are left unassigned here, so every branch of the when below must set both of
        // them for the code to compile.
        val status: Int
        val statusTextStyle: Int
        when (val quizStatus = data.status) {
            is TriviaQuizStatusEntity.Completed -> {
                // A Completed quiz is split further by isFinished into the finished or completed
                // colour and style.
                if (quizStatus.isFinished) {
                    status = R.color.trivia_quiz_status_finished_background
                    statusTextStyle = R.style.TextStyleTriviaQuizStatusFinished
                } else {
                    status = R.color.trivia_quiz_status_completed_background
                    statusTextStyle = R.style.TextStyleTriviaQuizStatusCompleted
                }
            }
            is TriviaQuizStatusEntity.NotCompleted -> {
                status = R.color.trivia_quiz_status_not_completed_background
                statusTextStyle = R.style.TextStyleTriviaQuizStatusNotCompleted
            }
            is TriviaQuizStatusEntity.NotStarted -> {
                status = R.color.trivia_quiz_status_not_started_background
                statusTextStyle = R.style.TextStyleTriviaQuizStatusNotStarted
            }
        }

        // A null finishStatus clears the text.
        binding.finish.text = data.status.finishStatus?.getString(binding.finish.context)
        // isInvisible hides the arrow but keeps its space, so the layout does not shift for
        // completed quizzes.
        binding.arrow.isInvisible = data.status is TriviaQuizStatusEntity.Completed
        // The colour resource is resolved to an int and wrapped as a single-state tint.
        binding.status.backgroundTintList = ColorStateList.valueOf(binding.status.context.getColorInt(status))
        binding.status.text = data.status.questionsStatus.getString(binding.status.context)

        // The text appearance is applied on every bind, so a recycled status view takes the
        // current quiz's style.
        TextViewCompat.setTextAppearance(binding.status, statusTextStyle)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = LayoutCell.ViewHolderFactory.createViewHolder(this, inflater, parent)
        val bgRadius = inflater.context.resources.getDimension(R.dimen.trivia_quiz_corners)
        // The radius is read once per holder at creation, not per bind. Corners are rounded only
        // when the dimension is positive.
        if (bgRadius > 0) {
            holder.itemView.applyRoundCorners(bgRadius)
        }
        return holder
    }
}
