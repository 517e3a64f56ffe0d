// Stand-in for the Origins Digital "composite adapter" library (com.originsdigital.compositeadapter),
// which no registry serves: written from the calls the trivia screens make.
package com.originsdigital.compositeadapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.originsdigital.compositeadapter.cell.Cell

/**
 * Puts space, in pixels, around a cell's row; [verticalSpace] is added below the row when another
 * row follows it.
 */
open class SpaceItemDecoration<T : Cell<*>>(
    val leftSpace: Int = 0,
    val rightSpace: Int = 0,
    val topSpace: Int = 0,
    val bottomSpace: Int = 0,
    val verticalSpace: Int = 0
) : ItemDecoration<T>() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State, item: T) {
        val position = parent.getChildAdapterPosition(view)
        val hasNext = position != RecyclerView.NO_POSITION && position < state.itemCount - 1
        outRect.set(leftSpace, topSpace, rightSpace, bottomSpace + if (hasNext) verticalSpace else 0)
    }
}
