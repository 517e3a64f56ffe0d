/*
 * Renders one gift in a composite-adapter list. Each new holder gets rounded corners when the
 * corner dimension is positive. Each bind reuses or creates a view binding, loads the background
 * image with a placeholder and sets the title from the TriviaGiftEntity.
 */
package com.galvimex.trivia2.features.gifts.ui.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.kotlin.extensions.applyRoundCorners
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.LayoutCell
import com.galvimex.trivia2.base.coreui.extensions.loadImage
import com.galvimex.trivia2.databinding.TriviaGiftCellBinding
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftEntity
import com.originsdigital.compositeadapter.R as CompositeAdapterR
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.utils.setViewBinding

data class TriviaGiftCell(
    override val data: TriviaGiftEntity,
    override val decoration: ItemDecoration<out Cell<*>>? = null
) : LayoutCell<TriviaGiftEntity> {

    /**
     * The gift's image URL serves as the adapter's unique id, so two gifts with the same image are
     * treated as the same item.
     */
    override val uniqueId: String = data.backgroundImageUrl

    override val layoutId: Int = R.layout.trivia_gift_cell

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is cached on the item view and created on first bind
        val tag = holder.itemView.getTag(CompositeAdapterR.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            TriviaGiftCellBinding.bind(holder.itemView).also { holder.setViewBinding(it) }
        } else {
            // The cast assumes the tag holds a binding for this same layout; a binding of another
            // type stored under the tag would throw ClassCastException.
            tag as TriviaGiftCellBinding
        }
        with(binding) {
            image.loadImage(data.backgroundImageUrl, R.drawable.trivia_gift_cell_ic_placeholder)
            title.text = data.title
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Corner rounding runs once per created holder rather than on every bind, because holders
        // are recycled across items.
        return super.onCreateViewHolder(inflater, parent, viewType).apply {
            inflater.context.resources.getDimension(R.dimen.trivia_gift_corners).let {
                // A zero dimension, for example a resource set to 0dp, skips the call, so the
                // corners stay square.
                if (it > 0f) itemView.applyRoundCorners(it)
            }
        }
    }
}
