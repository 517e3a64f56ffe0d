/*
 * Shows a question's text answers as a vertical list of cells in a ConstraintLayout and reports
 * how tall that list is. bind first matches the child count to the answer count. It then binds
 * each cell through TextAnswerBinder and bindAnswer and passes the collected cells to layoutChain.
 * The height layoutChain returns is stored and served by getItemsHeight. layoutChain depends only
 * on the ids, order and overlay params of the cells it is given.
 */
package com.galvimex.trivia2.features.questions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBinding
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.databinding.TriviaAnswerTextViewBinding
import com.galvimex.trivia2.features.questions.ui.utils.AnswerOverlayUtils
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionAnswers
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTextAnswerEntity

internal class TextAnswerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), ItemsHeightProvider {

    companion object {

        // The text cell's minimum height (trivia_answer_text_view)
        private const val CELL_HEIGHT_DP = 48f

        // Chains the answer cells vertically and returns the total height they take
        fun layoutChain(
            container: ConstraintLayout,
            height: Int,
            overlays: List<Pair<ViewBinding, AnswerOverlayUtils.OverlayParams>>
        ): Int {
            val margin = container.context.dpToPx(10f).toInt()
            // Side inset is three times the base margin, 30 dp in total.
            val internalMargin = 3 * margin

            var additionalSpace = 0
            ConstraintSet().apply {
                val chainHead = overlays.map { it.first.root.id }.toIntArray()
                // A single cell is pinned to the parent's top and bottom. Two or more cells form a
                // spread vertical chain between those edges. With no cells no rules are added and
                // the returned height is 0.
                if (chainHead.size == 1) {
                    connect(chainHead[0], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(chainHead[0], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                } else if (chainHead.size > 1) createVerticalChain(
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    chainHead,
                    null,
                    ConstraintSet.CHAIN_SPREAD
                )

                overlays.forEachIndexed { index, pair ->
                    val binding = pair.first
                    val overlayParams = pair.second

                    // Neighbours are looked up only to decide whether this cell is the first or
                    // the last in the chain.
                    val topAnchorId = overlays.getOrNull(index - 1)
                    val bottomAnchorId = overlays.getOrNull(index + 1)

                    // The outer ends of the chain get 4 × margin, and each inner side gets one
                    // margin.
                    val topMargin = if (topAnchorId == null) 4 * margin else margin
                    val bottomMargin = if (bottomAnchorId == null) 4 * margin else margin

                    // Both margins of every cell are added up. At density 1 with three cells this
                    // gives (40+10)+(10+10)+(10+40) = 120 px.
                    additionalSpace += topMargin + bottomMargin

                    setMargin(binding.root.id, ConstraintSet.TOP, topMargin)
                    setMargin(binding.root.id, ConstraintSet.BOTTOM, bottomMargin)

                    connect(
                        binding.root.id, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START,
                        internalMargin
                    )
                    connect(
                        binding.root.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        internalMargin
                    )
                    // Height wraps the content, while the chain places the cells along the
                    // parent's height.
                    constrainHeight(binding.root.id, ConstraintSet.WRAP_CONTENT)

                    // Alpha and elevation are set through the set so that applyTo keeps them.
                    setAlpha(binding.root.id, overlayParams.alpha)
                    setElevation(binding.root.id, overlayParams.elevationInPx)
                }
            }.applyTo(container)

            // Each cell counts as the fixed height given. Continuing the example with height 48: 3
            // × 48 + 120 = 264 px.
            return overlays.size * height + additionalSpace
        }
    }

    fun bindAnswer(
        binding: TriviaAnswerTextViewBinding,
        answer: TriviaTextAnswerEntity,
        onClicked: (TriviaTextAnswerEntity) -> Unit
    ): AnswerOverlayUtils.OverlayParams {
        binding.root.setOnClickListener { onClicked(answer) }
        binding.text.text = answer.text

        // Overlay handling is the same as for image cells. The returned params carry alpha and
        // elevation into layoutChain.
        return with(AnswerOverlayUtils) {
            createParams(context, answer).also { params ->
                apply(binding.overlay, binding.points, params)
                binding.root.isClickable = params.isClickable
                binding.root.isSelected = params.isSelected
            }
        }
    }

    /**
     * Set by bind from the chained cells; 0 until then.
     */
    override fun getItemsHeight(): Int = chainHeight

    private var chainHeight = 0

    /**
     * One text cell per answer, top to bottom; cells already inflated are reused.
     */
    fun bind(answers: QuestionAnswers.TextListAnswers, onClick: (QuestionEntity) -> Unit) {
        val inflater = TextAnswerInflater(LayoutInflater.from(context))
        // Adds or removes trailing cells until the child count equals the answer count, which
        // TextAnswerBinder's index lookup relies on.
        while (childCount < answers.answers.size) inflater(this)
        while (childCount > answers.answers.size) removeViewAt(childCount - 1)
        val cells = mutableListOf<Pair<TriviaAnswerTextViewBinding, AnswerOverlayUtils.OverlayParams>>()
        val binder = TextAnswerBinder(this, answers, onClick, cells)
        // Iterates over children rather than answers; the two loops above make those counts equal.
        for (index in 0 until childCount) binder(index, getChildAt(index))
        // Converts the dp cell height to pixels, and the result becomes the value getItemsHeight
        // returns.
        chainHeight = layoutChain(this, context.dpToPx(CELL_HEIGHT_DP).toInt(), cells)
    }
}
