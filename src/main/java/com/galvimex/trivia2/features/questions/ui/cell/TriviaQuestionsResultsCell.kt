/*
 * Binds a quiz results entity to a recycler item: the title, the subtitle, the correct and total
 * answer counts, and three buttons. The cell holds the entity and three callbacks.
 * onBindViewHolder reuses a binding cached on the item view, or creates one and caches it, then
 * writes each field and wires each click to its callback. The gifts button shows only when a gifts
 * popup exists. The details button is dimmed and made non-clickable when details are unavailable.
 */
package com.galvimex.trivia2.features.questions.ui.cell

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.databinding.TriviaQuestionsResultsCellBinding
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionsResultsEntity
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftsPopupEntity
import com.originsdigital.compositeadapter.R
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding

data class TriviaQuestionsResultsCell(
    override val data: TriviaQuestionsResultsEntity,
    override val decoration: ItemDecoration<out Cell<*>>?,
    val onSeeDetailsClicked: () -> Unit,
    val onShareClicked: () -> Unit,
    val onGiftsClicked: (TriviaGiftsPopupEntity) -> Unit,
) : LayoutCell<TriviaQuestionsResultsEntity> {

    /**
     * The id is the same constant for every instance of this cell.
     */
    override val uniqueId: String = "TriviaQuestionsResultsCell"
    override val layoutId: Int = com.galvimex.trivia2.R.layout.trivia_questions_results_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is cached as a tag on the item view after the first bind
        val tag = holder.itemView.getTag(R.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            TriviaQuestionsResultsCellBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        } else {
            // Any existing tag is cast to this binding type, so a tag of another binding class
            // would throw ClassCastException.
            tag as TriviaQuestionsResultsCellBinding
        }
        binding.title.text = data.title
        binding.description.text = data.subTitle
        binding.gifts.isVisible = data.giftsPopup != null
        binding.gifts.text = data.showMeTheGifts.getString(binding.gifts.context)
        binding.gifts.setOnClickListener {
            // The popup is read when the click happens; a null popup makes the click do nothing,
            // and the button is hidden in that case.
            data.giftsPopup?.let(onGiftsClicked)
        }
        // Unavailable details give the button 30% opacity as a disabled look.
        binding.results.alpha = when (data.isSeeDetailsAvailable) {
            true -> 1f
            false -> 0.3f
        }
        binding.results.setOnClickListener {
            onSeeDetailsClicked()
        }
        // This must follow setOnClickListener, because setting a listener makes the view clickable
        // again; setting it here keeps false in place when details are unavailable.
        binding.results.isClickable = data.isSeeDetailsAvailable

        binding.correctAnswersCount.text = data.correctAnswersCount.toString()
        binding.answersCount.text = data.answersCount.toString()
        binding.share.setOnClickListener { onShareClicked() }
    }
}
