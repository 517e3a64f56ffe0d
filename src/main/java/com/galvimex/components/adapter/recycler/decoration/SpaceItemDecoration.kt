/*
 * A spacing decoration that gives the first and last items their own offsets and every other item
 * uniform ones. It writes start and end into left and right, and the base class mirrors them for
 * RTL.
 */
package com.galvimex.components.adapter.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Deprecated(
    "Use com.galvimex.components.adapter.recycler.decoration.SpaceCompositeItemDecoration instead",
    replaceWith = ReplaceWith("com.galvimex.components.adapter.recycler.decoration.SpaceCompositeItemDecoration")
)
/**
 * Each first/last value defaults to its plain side. For example, SpaceItemDecoration(top = 8,
 * lastBottom = 24) gives every item a top of 8, and only the last item gets a bottom of 24.
 */
open class SpaceItemDecoration constructor(
    protected val top: Int = 0,
    protected val firstTop: Int = top,
    protected val bottom: Int = 0,
    protected val lastBottom: Int = bottom,
    protected val start: Int = 0,
    protected val firstStart: Int = start,
    protected val end: Int = 0,
    protected val lastEnd: Int = end
) : BaseItemDecoration() {

    // One spacing for both the start and end sides.
    constructor(top: Int = 0, bottom: Int = 0, horizontal: Int, lastBottom: Int = bottom) :
        this(top = top, bottom = bottom, lastBottom = lastBottom, start = horizontal, end = horizontal)

    @Suppress("OverridingDeprecatedMember")
    override fun onGetItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        itemPosition: Int,
        itemsCount: Int
    ) {
        // Branches are checked in order, so in a one-item list position 0 takes the first-item
        // branch. It gets firstStart and firstTop but plain end and bottom, never lastEnd or
        // lastBottom.
        when (itemPosition) {
            0 -> onFirstItem(outRect, view, parent, itemPosition, itemsCount)
            itemsCount - 1 -> onLastItem(outRect, view, parent, itemPosition, itemsCount)
            else -> onMiddleItem(outRect, view, parent, itemPosition, itemsCount)
        }
    }

    @Suppress("OverridingDeprecatedMember")
    override fun getItemOffsets(
        outRect: Rect,
        parent: RecyclerView,
        view: View,
        state: RecyclerView.State,
        itemPosition: Int,
        itemsCount: Int
    ) {
        // Calls the same hook the base class reaches, so subclasses overriding onGetItemOffsets or
        // the per-position methods still take effect.
        onGetItemOffsets(outRect, view, parent, itemPosition, itemsCount)
    }

    protected open fun onFirstItem(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        itemPosition: Int,
        itemsCount: Int
    ) {
        // Only the leading sides differ from a middle item: the trailing sides keep end and
        // bottom.
        outRect.left = firstStart
        outRect.top = firstTop
        outRect.right = end
        outRect.bottom = bottom
    }

    protected open fun onLastItem(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        itemPosition: Int,
        itemsCount: Int
    ) {
        // Only the trailing sides differ from a middle item: the leading sides keep start and top.
        outRect.left = start
        outRect.top = top
        outRect.right = lastEnd
        outRect.bottom = lastBottom
    }

    protected open fun onMiddleItem(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        itemPosition: Int,
        itemsCount: Int
    ) {
        outRect.left = start
        outRect.top = top
        outRect.right = end
        outRect.bottom = bottom
    }
}
