package com.galvimex.trivia2.features.quizzes.ui.cell

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.databinding.SwitchRowBinding
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizzesExpertModeEntity
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding
import com.originsdigital.compositeadapter.R as CompositeAdapterR

/**
 * Expert mode row cell.
 * Shows switcher with the current expert mode value.
 *
 * @property uniqueId of the expert mode cell.
 * @property data shown text and switcher value.
 * @property expertModeCheckedListener callback for the switcher checked event.
 */

data class TriviaQuizzesExpertModeCell(
    override val data: TriviaQuizzesExpertModeEntity,
    override val decoration: ItemDecoration<out Cell<*>>?,
    val expertModeCheckedListener: () -> Unit
) : LayoutCell<TriviaQuizzesExpertModeEntity> {

    override val layoutId: Int
        get() = R.layout.trivia_quizzes_expert_mode_cell

    override val uniqueId: String
        get() = "TriviaQuizzesExpertModeCell"

    override fun getChangePayload(newItem: Cell<*>): Any = "SWITCHER"

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reuse the binding cached on the item view, or bind and cache it on first use
        val binding = holder.itemView.getTag(CompositeAdapterR.id.composite_adapter_viewbinding_tag) as SwitchRowBinding?
            ?: SwitchRowBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        with(binding) {
            text.text = data.text.getString(text.context)
            with(switcher) {
                // Clear the listener before setting isChecked; otherwise the rebind would fire
                // expertModeCheckedListener as if the user had toggled.
                setOnCheckedChangeListener(null)
                isChecked = data.isChecked
                // The track is more transparent when checked (alpha 0x89 of 0xFF) and opaque when
                // unchecked; onExpertModeSwitchChanged repeats this rule.
                trackDrawable.alpha = if (this.isChecked) 0x89 else 0xFF
                // The listener is set again on every bind, so it always refers to the current data
                // and callback.
                setOnCheckedChangeListener { _, checked ->
                    onExpertModeSwitchChanged(binding, checked)
                }
            }
        }
    }

    private fun onExpertModeSwitchChanged(binding: SwitchRowBinding, checked: Boolean) {
        // Update the track alpha at once, before any new data arrives through a rebind.
        binding.switcher.trackDrawable.alpha = if (checked) 0x89 else 0xFF
        expertModeCheckedListener()
    }
}
