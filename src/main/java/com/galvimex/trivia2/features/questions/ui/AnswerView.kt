/*
 * Lays out a question's text-with-image answers as a vertical stack of cells and reports the
 * stack's height through ItemsHeightProvider. bind first grows or shrinks the children to match
 * the answer count. It then runs AnswerCellInitializer over each child, which calls back into
 * bindAnswer to fill the cell and collect its overlay settings. The collected list goes to
 * TextAnswerView.layoutChain, and its return value becomes the height reported by getItemsHeight.
 * That height is therefore only meaningful after bind has run.
 */
package com.galvimex.trivia2.features.questions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.databinding.TriviaAnswerImageTextBinding
import com.galvimex.trivia2.features.questions.ui.utils.AnswerOverlayUtils
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionAnswers
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTextWithImageAnswerEntity

internal class AnswerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), ItemsHeightProvider {

    override fun getItemsHeight(): Int = chainHeight

    /**
     * Set by bind from the chained cells; 0 until then.
     */
    private var chainHeight = 0

    /**
     * One text-with-image cell per answer, top to bottom; cells already inflated are reused.
     */
    fun bind(answers: QuestionAnswers.TextWithImageListAnswers, onClick: (QuestionEntity) -> Unit) {
        val inflater = TextWithImageAnswerInflater(LayoutInflater.from(context))
        // Each inflater call must add a child to this layout, or the loop never ends. For example,
        // 2 children and 4 answers means two calls.
        while (childCount < answers.answers.size) inflater(this)
        // Surplus cells are removed from the end. For example, 5 children and 3 answers removes
        // indexes 4 and then 3.
        while (childCount > answers.answers.size) removeViewAt(childCount - 1)
        val cells = mutableListOf<Pair<TriviaAnswerImageTextBinding, AnswerOverlayUtils.OverlayParams>>()
        // onClick takes a QuestionEntity, and Kotlin's contravariant function parameters let it
        // stand in for the narrower answer callback.
        val initializer = AnswerCellInitializer(this, answers, onClick, cells)
        // This runs only after the counts match, so every child index has an answer, and cells is
        // filled in child order.
        for (index in 0 until childCount) initializer(index, getChildAt(index))
        // The fixed cell height is converted from dp to pixels with this view's density before
        // chaining.
        chainHeight = TextAnswerView.layoutChain(this, context.dpToPx(CELL_HEIGHT_DP).toInt(), cells)
    }

    private companion object {
        // The image height of a text-with-image cell (trivia_answer_text_with_image_view)
        const val CELL_HEIGHT_DP = 96f
    }

    fun bindAnswer(
        binding: TriviaAnswerImageTextBinding,
        answer: TriviaTextWithImageAnswerEntity,
        onAnswerClicked: (TriviaTextWithImageAnswerEntity) -> Unit
    ): AnswerOverlayUtils.OverlayParams {
        // Order matters here. Setting a click listener makes the root clickable, so the
        // isClickable assignment below must come after it to keep the overlay's value.
        binding.root.setOnClickListener { onAnswerClicked(answer) }
        // The image is loaded asynchronously, with 5dp rounded corners and a center crop.
        Glide.with(context)
            .load(answer.image)
            .apply(RequestOptions()
                .transform(RoundedCorners(context.dpToPx(5f).toInt()), CenterCrop()))
            .into(binding.image)
        binding.text.text = answer.text
        val overlayParams = AnswerOverlayUtils.createParams(context, answer)
        AnswerOverlayUtils.apply(binding.overlay, binding.points, overlayParams)
        binding.root.isClickable = overlayParams.isClickable
        binding.root.isSelected = overlayParams.isSelected
        return overlayParams
    }
}
