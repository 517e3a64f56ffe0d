/*
 * Shows a true/false question as two answer cells side by side inside a ConstraintLayout. Both
 * cells are inflated and attached during construction and given generated ids. The ConstraintSet
 * built in init uses those ids to link the cells horizontally between the parent edges. bind later
 * fills each cell from its answer and overlay settings without changing the layout. getItemsHeight
 * reports the WRAP_CONTENT constant rather than a measured height.
 */
package com.galvimex.trivia2.features.questions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.R
import com.galvimex.trivia2.databinding.TriviaAnswerTrueFalseBinding
import com.galvimex.trivia2.features.questions.ui.utils.AnswerOverlayUtils
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionAnswers
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTrueFalseAnswerEntity

internal class TrueFalseAnswerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), ItemsHeightProvider {

    /**
     * Property initializers run before init, so both cells and their generated ids exist when the
     * ConstraintSet refers to them.
     */
    val trueCell = TriviaAnswerTrueFalseBinding.inflate(LayoutInflater.from(context), this).apply {
        root.id = View.generateViewId()
        image.setImageResource(R.drawable.trivia_true_false_cell_ic_true)
    }
    val falseCell = TriviaAnswerTrueFalseBinding.inflate(LayoutInflater.from(context), this).apply {
        root.id = View.generateViewId()
        image.setImageResource(R.drawable.trivia_true_false_cell_ic_false)
    }

    override fun getItemsHeight(): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        val margin = context.dpToPx(10f).toInt()
        // Each cell is capped at 12 × 10dp = 120dp. Each has 20dp margins toward the parent side
        // and toward the other cell.
        val maxWidth = 12 * margin
        val cs = ConstraintSet().apply {
            constrainMaxWidth(trueCell.root.id, maxWidth)
            constrainHeight(trueCell.root.id, ViewGroup.LayoutParams.WRAP_CONTENT)
            connect(trueCell.root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin)
            connect(trueCell.root.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin)
            connect(trueCell.root.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 2 * margin)
            // The two cells connect to each other in both directions, which forms a horizontal
            // chain between the parent edges.
            connect(trueCell.root.id, ConstraintSet.END, falseCell.root.id, ConstraintSet.START, 2 * margin)
            constrainMaxWidth(falseCell.root.id, maxWidth)
            // falseCell's top and bottom are pinned to trueCell's, so both cells sit in one row
            // aligned with it.
            connect(falseCell.root.id, ConstraintSet.TOP, trueCell.root.id, ConstraintSet.TOP)
            connect(falseCell.root.id, ConstraintSet.BOTTOM, trueCell.root.id, ConstraintSet.BOTTOM)
            connect(falseCell.root.id, ConstraintSet.START, trueCell.root.id, ConstraintSet.END, 2 * margin)
            connect(falseCell.root.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 2 * margin)
        }
        cs.applyTo(this)
    }

    /**
     * onClick takes a QuestionEntity, and Kotlin's contravariant function parameters let it stand
     * in for the true/false callback.
     */
    fun bind(answers: QuestionAnswers.TrueFalseAnswers, onClick: (QuestionEntity) -> Unit) {
        bindCell(trueCell, answers.trueAnswer, onClick)
        bindCell(falseCell, answers.falseAnswer, onClick)
    }

    fun bindCell(
        binding: TriviaAnswerTrueFalseBinding,
        cell: TriviaTrueFalseAnswerEntity,
        onCellClick: (TriviaTrueFalseAnswerEntity) -> Unit
    ) {
        // The listener goes on the image, not the root. Clickability, elevation and selection
        // below therefore target the image, while alpha fades the whole cell. isClickable is set
        // after the listener so the overlay's value is the one that stays.
        binding.image.setOnClickListener { onCellClick(cell) }
        binding.text.text = cell.text
        val overlayParams = AnswerOverlayUtils.createParams(context, cell)
        AnswerOverlayUtils.apply(binding.overlay, binding.points, overlayParams)
        binding.image.isClickable = overlayParams.isClickable
        binding.image.elevation = overlayParams.elevationInPx
        binding.root.alpha = overlayParams.alpha
        binding.image.isSelected = overlayParams.isSelected
    }
}
