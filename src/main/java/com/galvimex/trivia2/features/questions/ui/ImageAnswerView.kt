/*
 * Lays out four image answers as a two by two grid in a ConstraintLayout. bind makes sure enough
 * cells exist, then has AnswerCellBinder call bindAnswer for each one, which loads the image with
 * Glide and applies the answer's overlay state. Finally it builds a single ConstraintSet from the
 * collected bindings and overlay params. The set has to be built after binding because it reads
 * each cell's overlay alpha and elevation.
 */
package com.galvimex.trivia2.features.questions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.databinding.TriviaAnswerImageViewBinding
import com.galvimex.trivia2.features.questions.ui.utils.AnswerOverlayUtils
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionAnswers
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaImageAnswerEntity

internal class ImageAnswerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), ItemsHeightProvider {

    /**
     * Unlike the text list, the height follows the grid's own content rather than a computed
     * total.
     */
    override fun getItemsHeight(): Int =
        LayoutParams.WRAP_CONTENT

    /**
     * The four image cells as a 2 x 2 grid in reading order; the cells are inflated once and
     * reused.
     */
    fun bind(answers: QuestionAnswers.ImagesGridAnswers, onClick: (QuestionEntity) -> Unit) {
        val images = listOf(answers.topStart, answers.topEnd, answers.bottomStart, answers.bottomEnd)
        val inflater = ImageAnswerInflater(LayoutInflater.from(context))
        // Only adds cells until there are four; children that already exist are reused as they
        // are.
        while (childCount < images.size) inflater(this)
        val cells = mutableListOf<Pair<TriviaAnswerImageViewBinding, AnswerOverlayUtils.OverlayParams>>()
        val binder = AnswerCellBinder(this, images, onClick, cells)
        // Children 0 to 3 receive topStart, topEnd, bottomStart and bottomEnd in that order.
        for (index in images.indices) binder(index, getChildAt(index))

        val margin = context.dpToPx(10f).toInt()
        ConstraintSet().apply {
            // The ids were assigned at inflation. The rules below find each neighbour by its index
            // in this list.
            val ids = cells.map { it.first.root.id }
            cells.forEachIndexed { index, (binding, overlayParams) ->
                val id = binding.root.id
                // Even indices (0 and 2) form the left column and link their end to the next cell.
                // Odd indices (1 and 3) link their start to the previous cell, so each row is a
                // linked pair.
                val isStart = index % 2 == 0
                constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(id, ConstraintSet.WRAP_CONTENT)
                if (isStart) {
                    // Width is MATCH_CONSTRAINT, so a row's pair shares the width left between the
                    // parent's 3 × margin insets.
                    connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 3 * margin)
                    connect(id, ConstraintSet.END, ids[index + 1], ConstraintSet.START, margin)
                } else {
                    connect(id, ConstraintSet.START, ids[index - 1], ConstraintSet.END, margin)
                    connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 3 * margin)
                }
                // The top row (indices 0 and 1) sits 4 × margin below the parent's top. Each
                // bottom cell sits 2 × margin below the cell at index − 2, which is directly above
                // it.
                if (index < 2) {
                    connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 4 * margin)
                } else {
                    connect(id, ConstraintSet.TOP, ids[index - 2], ConstraintSet.BOTTOM, 2 * margin)
                }
                // Set through the set, since applyTo would overwrite values set on the views.
                setAlpha(id, overlayParams.alpha)
                setElevation(id, overlayParams.elevationInPx)
            }
        }.applyTo(this)
    }

    fun bindAnswer(
        binding: TriviaAnswerImageViewBinding,
        answer: TriviaImageAnswerEntity,
        onClicked: (TriviaImageAnswerEntity) -> Unit
    ): AnswerOverlayUtils.OverlayParams {
        // The click returns the bound answer itself rather than a position, so a reused cell
        // reports whatever answer it currently holds.
        binding.root.setOnClickListener { onClicked(answer) }

        Glide.with(context).load(answer.image)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(context.dpToPx(5f).toInt())
                )
            )
            .into(binding.image)

        // AnswerOverlayUtils derives the overlay state from the answer, and the root's clickable
        // and selected flags follow it. The params are returned so bind can copy alpha and
        // elevation into the ConstraintSet.
        return with(AnswerOverlayUtils) {
            createParams(context, answer).also { params ->
                apply(binding.overlay, binding.points, params)
                binding.root.isClickable = params.isClickable
                binding.root.isSelected = params.isSelected
            }
        }
    }
}
