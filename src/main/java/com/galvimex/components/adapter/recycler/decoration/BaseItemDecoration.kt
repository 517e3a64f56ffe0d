/*
 * An ItemDecoration that works out an item's position and a non-negative item count from the
 * adapter. It skips views with no usable position and hands the rest to an overridable offsets
 * hook. It then swaps the left and right offsets when the layout direction is right-to-left.
 * Subclasses fill the rect in onGetItemOffsets, reached through the six-argument getItemOffsets,
 * and treat left as start and right as end. Helpers cover the RTL checks and a view-type lookup
 * that falls back to a placeholder layout id.
 */
package com.galvimex.components.adapter.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.R

/**
 * Same as androidx.recyclerview.widget.RecyclerView.ItemDecoration but with helper properties
 */
@Deprecated(
    "Use com.galvimex.components.adapter.recycler.decoration.BaseCompositeItemDecoration instead",
    replaceWith = ReplaceWith("com.galvimex.components.adapter.recycler.decoration.BaseCompositeItemDecoration")
)
abstract class BaseItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Same as androidx.recyclerview.widget.RecyclerView.ItemDecoration.getItemOffsets but with helper properties
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // getPosition uses oldPosition whenever adapterPosition is NO_POSITION, so this is
        // NO_POSITION only when neither position is known, and then the rect is left untouched.
        val itemPosition = view.getPosition(parent)

        if (itemPosition == RecyclerView.NO_POSITION) return

        val itemsCount = parent.itemsCount

        // A position at or past the adapter count leaves the rect untouched. With no adapter the
        // count is 0, so every position is rejected.
        if (itemPosition >= itemsCount) return

        getItemOffsets(outRect, parent, view, state, itemPosition, itemsCount)

        // The swap runs after the subclass has written the rect, so a subclass always writes start
        // into left. For example, left = 16 and right = 0 becomes left = 0 and right = 16 in RTL.
        if (parent.isRTL()) {
            outRect.supportRTL()
        }
    }

    @Deprecated(
        "Use getItemOffsets(outRect, view, parent, state) instead",
        replaceWith = ReplaceWith("getItemOffsets(outRect, view, parent, state)")
    )
    protected open fun getItemOffsets(
        outRect: Rect,
        parent: RecyclerView,
        view: View,
        state: RecyclerView.State,
        itemPosition: Int,
        itemsCount: Int
    ) = onGetItemOffsets(outRect, view, parent, itemPosition, itemsCount)

    @Deprecated("Use getItemOffsets(outRect, view, parent, state) instead", replaceWith = ReplaceWith("getItemOffsets(outRect, view, parent, state)"))
    protected open fun onGetItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        itemPosition: Int,
        itemsCount: Int
    ) {
    }

    @Deprecated("Using holder position is not correct in some cases, use BaseCellDecoration or ViewHolder.itemViewType instead", level = DeprecationLevel.WARNING)
    protected fun View.getPosition(recyclerView: RecyclerView): Int =
        recyclerView.getChildViewHolder(this).let { holder ->
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                holder.oldPosition
            } else {
                holder.adapterPosition
            }
        }

    /**
     * Reads the layout direction from the resources configuration, not the view's own resolved
     * layoutDirection.
     */
    protected fun View.isRTL() =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    protected fun Rect.supportRTL() {
        val oldLeft = left
        left = right
        right = oldLeft
    }

    /**
     * Returns mirrored only under RTL, otherwise value.
     */
    protected fun View.getRTL(value: Int, mirrored: Int): Int = if (isRTL()) mirrored else value

    @Deprecated(
        "Using adapter viewType by position is not correct in some cases, use ViewHolder.itemViewType instead",
        level = DeprecationLevel.WARNING
    )
    protected fun RecyclerView.getType(position: Int): Int {
        val count = itemsCount
        return when {
            // Negative or out-of-range positions, and a missing adapter, return the placeholder
            // layout id instead of asking the adapter.
            position < 0 || count <= position -> R.layout.netco_components_fake_data_view
            else -> adapter?.getItemViewType(position) ?: R.layout.netco_components_fake_data_view
        }
    }

    @Deprecated("Using adapter itemCount is not correct in some cases, use RecyclerView.State.itemCount instead", level = DeprecationLevel.WARNING)
    protected val RecyclerView.itemsCount: Int
        get() {
            val itemCount = adapter?.itemCount ?: 0
            // Clamps a negative count to 0, so callers can compare positions against it directly.
            return if (itemCount <= 0) 0 else itemCount
        }
}
